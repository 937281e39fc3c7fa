package signin;

import auth.signin.ApiResult;

/**
 * A sign-in call that was cancelled before it gave a result, with no payload.
 */
public final class ApiResultCancelled extends ApiResult {
    public static final ApiResultCancelled INSTANCE = new ApiResultCancelled();
}
