/*
 * Loading case of ApiResult, shared as the single INSTANCE.
 */
package auth.signin;

public final class ApiResultLoading extends ApiResult {
    public static final ApiResultLoading INSTANCE = new ApiResultLoading();
}
