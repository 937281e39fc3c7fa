// Stand-in for reCAPTCHA Enterprise (com.google.android.recaptcha:recaptcha), served only as an AAR.
package com.google.android.recaptcha;

import com.google.android.gms.tasks.Task;

public interface RecaptchaTasksClient {
    Task<String> executeTask(RecaptchaAction action);

    Task<String> executeTask(RecaptchaAction action, long timeout);
}
