// Stand-in for AndroidX emoji2 (androidx.emoji2), which comes only as an AAR: the editable factory
// that an EditText's emoji helper installs once per process (EmojiEditableFactory); its shared
// instance, lock and the framework's DynamicLayout watcher class keep the names their callers use.
// Without emoji spans the editable is the framework's own.
package androidx.emoji2.viewsintegration;

import android.text.Editable;

public final class EmojiEditableFactory extends Editable.Factory {
    public static final Object lock = new Object();
    public static volatile Editable.Factory instance;
    public static Class<?> watcherClass;

    @Override
    public Editable newEditable(CharSequence source) {
        return super.newEditable(source);
    }
}
