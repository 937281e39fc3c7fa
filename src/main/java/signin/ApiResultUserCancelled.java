package signin;

import auth.signin.ApiResult;

/**
 * A sign-in that the user backed out of, with no payload; unlike ApiResultCancelled it is the
 * user's own choice and not a failure to report.
 */
public final class ApiResultUserCancelled extends ApiResult {
    public static final ApiResultUserCancelled INSTANCE = new ApiResultUserCancelled();
}
