// Stand-in for androidx.activity.result.ActivityResultCallback (AndroidX ships it only from Google's repository).
package androidx.activity.result;

public interface ActivityResultCallback<O> {
    void onActivityResult(O result);
}
