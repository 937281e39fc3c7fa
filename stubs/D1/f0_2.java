// Stand-in for AndroidX core's ViewCompat.performReceiveContent (an AAR only), under the name its
// caller uses: an editable text view takes the clip's text at its selection, as the platform's
// default receiver does; any other view takes nothing and hands the payload back.
package D1;

import android.content.ClipData;
import android.text.Editable;
import android.text.Selection;
import android.view.View;
import android.widget.TextView;

public final class f0_2 {
    private f0_2() {
    }

    public static h_2 n(View view, h_2 payload) {
        if (!(view instanceof TextView) || !(((TextView) view).getText() instanceof Editable)) {
            return payload;
        }
        TextView textView = (TextView) view;
        Editable text = (Editable) textView.getText();
        ClipData clip = payload.clip;
        StringBuilder inserted = new StringBuilder();
        for (int i = 0; i < clip.getItemCount(); i++) {
            inserted.append(clip.getItemAt(i).coerceToText(textView.getContext()));
        }
        int start = Math.max(0, Selection.getSelectionStart(text));
        int end = Math.max(start, Selection.getSelectionEnd(text));
        text.replace(start, end, inserted);
        return null;
    }
}
