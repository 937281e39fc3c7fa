/*
 * Maps a member session and everything nested in it onto the API's transfer objects. x builds the
 * session and calls memberDto for the member, which calls subscriptionDto; that in turn calls
 * planDto, paymentDto and serviceDtos, and planDto calls productDto and serviceDtos. A null part
 * stays null at every level, and each list is mapped element by element. Elements are cast to
 * their model type, so a list that holds anything else throws ClassCastException. Enum values are
 * sent as their lower-cased names, and dates go through toString.
 */
package com.bumptech.glide

import app.follow.ChannelPosition
import app.follow.Member
import app.follow.MemberSession
import app.playback.FeatureFlagKind
import app.premium.billing.Payment
import app.premium.billing.Plan
import app.premium.billing.PriceSetOption
import app.premium.billing.Product
import app.premium.billing.Service
import app.premium.billing.Subscription
import com.obrezo.framework.networking.dataTransferObjects.FeatureEventsDto
import com.obrezo.framework.networking.dataTransferObjects.FeatureFlagDto
import com.obrezo.framework.networking.dataTransferObjects.FollowedChannelDto
import com.obrezo.framework.networking.dataTransferObjects.MemberDto
import com.obrezo.framework.networking.dataTransferObjects.MemberSessionDto
import com.obrezo.framework.networking.dataTransferObjects.PaymentDto
import com.obrezo.framework.networking.dataTransferObjects.PaymentTypeDto
import com.obrezo.framework.networking.dataTransferObjects.PlanDto
import com.obrezo.framework.networking.dataTransferObjects.PriceSetDto
import com.obrezo.framework.networking.dataTransferObjects.PriceSetOptionDto
import com.obrezo.framework.networking.dataTransferObjects.ProductDto
import com.obrezo.framework.networking.dataTransferObjects.ServiceDto
import com.obrezo.framework.networking.dataTransferObjects.SubscriptionDto
import com.obrezo.framework.networking.dataTransferObjects.TransactionDetailsDto

// The member session as the API sends it, so the stored session reads back through c_2.w as it
// was saved. Names go in lower case, as the server sends them; dates in ISO form. Whether the
// member signed up just now is not kept: a session read back from storage is not a new sign-up.

fun x(session: MemberSession): MemberSessionDto = MemberSessionDto(
    id = session.sessionId,
    member = session.member?.let(::memberDto),
    key = session.key,
    ssoToken = session.ssoToken,
    audioToken = session.audioToken,
)

/**
 * createdAt goes through toString when present and stays null otherwise.
 */
private fun memberDto(member: Member): MemberDto = MemberDto(
    activated = member.activated,
    apiKey = member.apiKey,
    createdAt = member.createdAt?.toString(),
    email = member.email,
    id = member.memberId,
    listenKey = member.listenKey,
    firstName = member.firstName,
    lastName = member.lastName,
    timezone = member.timezone,
    networkFollowedChannels = member.networkFollowedChannels?.map {
        val channel = it as ChannelPosition
        // The position is widened to Long for the transfer object; a position of 3 is sent as 3L.
        FollowedChannelDto(channel.channelId, channel.position.toLong())
    },
    subscriptions = member.subscriptions?.map { subscriptionDto(it as Subscription) },
    featureFlags = member.featureFlags?.map { FeatureFlagDto((it as FeatureFlagKind).name.lowercase()) },
    featureEvents = member.featureEvents?.let {
        // The three flags are passed by position, so their order has to match FeatureEventsDto's
        // constructor.
        FeatureEventsDto(it.hasSkippedTrack, it.hasSkippedShow, it.hasDislikedTrack)
    },
    isFreeContentExhausted = member.isFreeContentExhausted,
    isUnregistered = member.isUnregistered,
)

/**
 * Arguments here are positional and must follow SubscriptionDto's constructor order. lowercase is
 * locale-independent, so a constant named FOO_BAR is sent as foo_bar whatever the device language.
 */
private fun subscriptionDto(subscription: Subscription): SubscriptionDto = SubscriptionDto(
    subscription.id,
    subscription.autoRenew,
    subscription.status?.name?.lowercase(),
    subscription.startsOn,
    subscription.expiresOn?.toString(),
    subscription.termUnit?.name?.lowercase(),
    subscription.termDuration,
    subscription.trial,
    serviceDtos(subscription.services),
    subscription.plan?.let(::planDto),
    subscription.payments?.map { paymentDto(it as Payment) },
)

/**
 * The payment type is kept by its key alone, and the transaction details by their package name
 * alone.
 */
private fun paymentDto(payment: Payment): PaymentDto = PaymentDto(
    payment.id,
    payment.status?.name?.lowercase(),
    payment.expiresOn?.toString(),
    payment.paymentType?.let { PaymentTypeDto(it.key) },
    payment.trial,
    payment.networkId,
    payment.transactionDetails?.let { TransactionDetailsDto(it.packageName) },
)

/**
 * priceSets is a list of lists: each inner list becomes one PriceSetDto holding one option per
 * element.
 */
private fun planDto(plan: Plan): PlanDto = PlanDto(
    plan.allowTrial,
    plan.key,
    plan.id,
    plan.trialDurationDays,
    plan.name,
    plan.priceSets?.map { options ->
        PriceSetDto((options as List<*>).map {
            val option = it as PriceSetOption
            PriceSetOptionDto(option.termUnit, option.termDuration, option.formattedPrice)
        })
    },
    plan.products?.map { productDto(it as Product) },
    plan.mobileOnly,
    serviceDtos(plan.services),
)

/**
 * Every product field is passed unchanged except termUnit, which is sent lower-cased like the
 * other enum values.
 */
private fun productDto(product: Product): ProductDto = ProductDto(
    product.productId,
    product.price,
    product.type,
    product.priceMicros,
    product.currencyCode,
    product.label,
    product.description,
    product.termUnit?.name?.lowercase(),
    product.termDuration,
    product.rawProduct,
    product.subscriptionPeriodISO8601,
    product.trialPeriodISO8601,
    product.trial,
    product.popular,
    product.sku,
)

/**
 * Shared by subscriptionDto and planDto; a null list stays null and an empty list gives an empty
 * list.
 */
private fun serviceDtos(services: List<*>?): List<ServiceDto>? =
    services?.map {
        val service = it as Service
        ServiceDto(service.key, service.id, service.name)
    }
