// Stand-in for androidx.activity.result.ActivityResultRegistryOwner (AndroidX ships it only from Google's repository).
package androidx.activity.result;

public interface ActivityResultRegistryOwner {
    ActivityResultRegistry getActivityResultRegistry();
}
