/*
 * Creates, reads and deletes member sessions and registers members. Several pairs share an
 * endpoint and differ only in fields or in the @Authenticated mark. createUnregisteredSession and
 * loginWithPassword both POST to member_sessions. createSocialIdentity and connectSocialIdentity
 * both POST to social_identities. registerMember and registerMemberLegacy are identical apart from
 * that mark. Form field names are sent exactly as written, brackets included.
 */
package api.trackvotes;

import kotlin.Unit;

import retrofit2.Response;

import com.obrezo.framework.networking.dataTransferObjects.MemberAvailabilityDto;
import com.obrezo.framework.networking.dataTransferObjects.MemberSessionDto;
import com.obrezo.framework.networking.dataTransferObjects.SocialIdentityDto;

import kotlin.coroutines.Continuation;

import app.result.Result;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MemberSessionApi {

    @FormUrlEncoded
    @POST("member_sessions")
    Object createUnregisteredSession(
            @Field("member_session[unregistered]") boolean unregistered,
            Continuation<? super Result<MemberSessionDto>> continuation
    );

    @FormUrlEncoded
    @Authenticated
    @POST("member_sessions")
    Object loginWithPassword(
            @Field("member_session[username]") String username,
            @Field("member_session[password]") String password,
            Continuation<? super Result<MemberSessionDto>> continuation
    );

    /**
     * Both the session key path segment and the api_key query value are required. The raw Response
     * lets the caller read the status of the deletion.
     */
    @DELETE("member_sessions/{sessionKey}")
    Object deleteSession(
            @Path("sessionKey") String sessionKey,
            @Query("api_key") String apiKey,
            Continuation<? super Response<Unit>> continuation
    );

    @POST("social_identities")
    Object createSocialIdentity(
            @Body SocialIdentityDto body,
            Continuation<? super Response<MemberSessionDto>> continuation
    );

    /**
     * The SSO token goes in the member_session[id] field, not in a field named for a token.
     */
    @FormUrlEncoded
    @POST("member_sessions/sso_token")
    Object createSsoSession(
            @Field("member_session[id]") String ssoToken,
            Continuation<? super Result<MemberSessionDto>> continuation
    );

    @Authenticated
    @POST("social_identities")
    Object connectSocialIdentity(
            @Body SocialIdentityDto body,
            Continuation<? super Response<MemberSessionDto>> continuation
    );

    /**
     * password and passwordConfirmation are sent as two separate fields, and nothing here compares
     * them.
     */
    @FormUrlEncoded
    @POST("members")
    Object registerMember(
            @Field("member[email]") String email,
            @Field("member[password]") String password,
            @Field("member[password_confirmation]") String passwordConfirmation,
            @Field("source_type") String sourceType,
            Continuation<? super Result<Unit>> continuation
    );

    @FormUrlEncoded
    @Authenticated
    @POST("members")
    Object registerMemberLegacy(
            @Field("member[email]") String email,
            @Field("member[password]") String password,
            @Field("member[password_confirmation]") String passwordConfirmation,
            @Field("source_type") String sourceType,
            Continuation<? super Result<Unit>> continuation
    );

    /**
     * Uses POST with a form body even though the call only checks availability.
     */
    @FormUrlEncoded
    @POST("members/username_available")
    Object checkUsernameAvailable(
            @Field("username") String username,
            Continuation<? super Result<MemberAvailabilityDto>> continuation
    );

    /**
     * Returns the raw Response, so the caller judges success from its status code.
     */
    @FormUrlEncoded
    @POST("members/send_reset_password")
    Object sendResetPassword(
            @Field("username") String username,
            Continuation<? super Response<Unit>> continuation
    );

    /**
     * Looks up an existing session by the same key that deleteSession places in its path.
     */
    @GET("member_sessions/{sessionKey}")
    Object getSession(
            @Path("sessionKey") String sessionKey,
            Continuation<? super Result<MemberSessionDto>> continuation
    );
}
