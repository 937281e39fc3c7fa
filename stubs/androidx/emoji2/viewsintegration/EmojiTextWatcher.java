// Stand-in for AndroidX emoji2 (androidx.emoji2), which comes only as an AAR: the watcher that an
// EditText's emoji helper adds to turn typed emoji into spans (EmojiTextWatcher). EmojiCompat is
// never loaded here, and an unloaded EmojiCompat leaves the text as typed.
package androidx.emoji2.viewsintegration;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class EmojiTextWatcher implements TextWatcher {
    private final EditText editText;

    public EmojiTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
