/*
 * Sign-in status values, where Idle and Loading are shared single instances.
 */
package auth.signin;

public final class SignInStatus extends com.bumptech.glide.d_2 {
    public static final SignInStatus Idle = new SignInStatus();
    public static final SignInStatus Loading = new SignInStatus();
}
