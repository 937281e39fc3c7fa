/*
 * Copy functions for the Java classes Member and MemberSession. Each parameter defaults to the
 * receiver's current value, so a caller names only the fields that change. The function then
 * builds a new object through the full constructor, with the arguments in that constructor's
 * order. In the Member copy, the parameter id takes its default from memberId.
 */
@file:JvmName("MemberCopiesKt")

package app.follow

import app.playback.PlaybackFlags
import org.joda.time.DateTime

// Member and MemberSession are Java classes; Kotlin callers copy them the way they copy data
// classes, naming only the fields that change.

fun Member.copy(
    activated: Boolean? = this.activated,
    apiKey: String? = this.apiKey,
    createdAt: DateTime? = this.createdAt,
    email: String? = this.email,
    id: Long = this.memberId,
    listenKey: String? = this.listenKey,
    firstName: String? = this.firstName,
    lastName: String? = this.lastName,
    timezone: String? = this.timezone,
    networkFollowedChannels: List<*>? = this.networkFollowedChannels,
    subscriptions: List<*>? = this.subscriptions,
    featureFlags: List<*>? = this.featureFlags,
    featureEvents: PlaybackFlags? = this.featureEvents,
    isFreeContentExhausted: Boolean? = this.isFreeContentExhausted,
    isNewlySignedUp: Boolean = this.isNewlySignedUp,
    isUnregistered: Boolean? = this.isUnregistered,
): Member = Member(
    activated, apiKey, createdAt, email, id, listenKey, firstName, lastName, timezone,
    networkFollowedChannels, subscriptions, featureFlags, featureEvents, isFreeContentExhausted,
    isNewlySignedUp, isUnregistered
)

/**
 * Here id takes its default from sessionId, and every other field passes through under its own
 * name, so a call with no arguments builds a session from the receiver's five values.
 */
fun MemberSession.copy(
    id: Long? = this.sessionId,
    member: Member? = this.member,
    key: String? = this.key,
    ssoToken: String? = this.ssoToken,
    audioToken: String? = this.audioToken,
): MemberSession = MemberSession(id, member, key, ssoToken, audioToken)
