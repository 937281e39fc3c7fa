package api.trackvotes;

import kotlin.Unit;

import retrofit2.Response;

import com.obrezo.framework.networking.dataTransferObjects.MemberAvailabilityDto;
import com.obrezo.framework.networking.dataTransferObjects.MemberSessionDto;
import com.obrezo.framework.networking.dataTransferObjects.SocialIdentityDto;

import kotlin.coroutines.Continuation;

import app.result.Result;

public interface MemberSessionApi {

    /**
     * Form-encoded POST; creates a session without credentials.
     */
    @Te.e_2
    @Te.o_2("member_sessions")
    Object createUnregisteredSession(
            @Te.c_2("member_session[unregistered]") boolean unregistered,
            Continuation<? super Result<MemberSessionDto>> continuation
    );

    /**
     * Marked authenticated although it supplies credentials itself, so an existing session may be
     * attached.
     */
    @Te.e_2
    @Authenticated
    @Te.o_2("member_sessions")
    Object loginWithPassword(
            @Te.c_2("member_session[username]") String username,
            @Te.c_2("member_session[password]") String password,
            Continuation<? super Result<MemberSessionDto>> continuation
    );

    /**
     * Session key in the path, api key as a query value; result uses S_2 rather than Result.
     */
    @Te.b_2("member_sessions/{sessionKey}")
    Object deleteSession(
            @Te.s_2("sessionKey") String sessionKey,
            @Te.t_2("api_key") String apiKey,
            Continuation<? super Response<Unit>> continuation
    );

    /**
     * JSON body, not form fields; this variant is unauthenticated.
     */
    @Te.o_2("social_identities")
    Object createSocialIdentity(
            @Te.a_2 SocialIdentityDto body,
            Continuation<? super Response<MemberSessionDto>> continuation
    );

    /**
     * The SSO token is sent under the member_session[id] field name.
     */
    @Te.e_2
    @Te.o_2("member_sessions/sso_token")
    Object createSsoSession(
            @Te.c_2("member_session[id]") String ssoToken,
            Continuation<? super Result<MemberSessionDto>> continuation
    );

    /**
     * Same endpoint as createSocialIdentity but authenticated, linking to the current member.
     */
    @Authenticated
    @Te.o_2("social_identities")
    Object connectSocialIdentity(
            @Te.a_2 SocialIdentityDto body,
            Continuation<? super Response<MemberSessionDto>> continuation
    );

    /**
     * Both password fields are sent as given; matching them is left to the server.
     */
    @Te.e_2
    @Te.o_2("members")
    Object registerMember(
            @Te.c_2("member[email]") String email,
            @Te.c_2("member[password]") String password,
            @Te.c_2("member[password_confirmation]") String passwordConfirmation,
            @Te.c_2("source_type") String sourceType,
            Continuation<? super Result<Unit>> continuation
    );

    /**
     * Same form as registerMember, sent with authentication.
     */
    @Te.e_2
    @Authenticated
    @Te.o_2("members")
    Object registerMemberLegacy(
            @Te.c_2("member[email]") String email,
            @Te.c_2("member[password]") String password,
            @Te.c_2("member[password_confirmation]") String passwordConfirmation,
            @Te.c_2("source_type") String sourceType,
            Continuation<? super Result<Unit>> continuation
    );

    /**
     * Form POST rather than GET, so the username travels in the body.
     */
    @Te.e_2
    @Te.o_2("members/username_available")
    Object checkUsernameAvailable(
            @Te.c_2("username") String username,
            Continuation<? super Result<MemberAvailabilityDto>> continuation
    );

    /**
     * Result uses S_2 rather than Result.
     */
    @Te.e_2
    @Te.o_2("members/send_reset_password")
    Object sendResetPassword(
            @Te.c_2("username") String username,
            Continuation<? super Response<Unit>> continuation
    );

    @Te.f_2("member_sessions/{sessionKey}")
    Object getSession(
            @Te.s_2("sessionKey") String sessionKey,
            Continuation<? super Result<MemberSessionDto>> continuation
    );
}
