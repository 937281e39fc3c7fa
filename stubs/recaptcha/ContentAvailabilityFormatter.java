// Stand-in for Firebase Auth's (com.google.firebase:firebase-auth, served only as an AAR) recaptcha
// action function, under the name the app's inlined RecaptchaCallWrapper uses: the call that is
// made once a recaptcha token (or the fail-open placeholder) is known.
package recaptcha;

import com.google.android.gms.tasks.Task;

public interface ContentAvailabilityFormatter {
    Task callWithToken(String recaptchaToken);
}
