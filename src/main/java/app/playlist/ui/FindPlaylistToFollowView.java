/*
 * A vertical prompt view that inflates its layout into itself and binds a label and a button. The
 * label is rendered with an image span over a substring of its text. Callers attach the button's
 * action through setFindPlaylistToFollowClickListener.
 */
package app.playlist.ui;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.routing.ViewClickHandler;
import app.databinding.ActionBinding;
import spans.AlignedImageSpan;
import spans.VerticalAlignment;
import androidx.viewbinding.ViewBindings;

import com.obrezo.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class FindPlaylistToFollowView extends LinearLayout {
    public final ActionBinding binding;

    public FindPlaylistToFollowView(Context context) {
        super(context, null, 0);
        LayoutInflater.from(context).inflate(2131624039, this);
        // i always holds the ID currently being looked up, so the exception at the end names the
        // first child that was missing.
        int i = R.id.find_playlist_label;
        TextView textView = (TextView) ViewBindings.findChildViewById(this, R.id.find_playlist_label);
        if (textView != null) {
            i = R.id.find_playlists_button;
            Button button = (Button) ViewBindings.findChildViewById(this, R.id.find_playlists_button);
            if (button != null) {
                this.binding = new ActionBinding(this, textView, button);
                setOrientation(1);
                setGravity(17);
                setLayoutParams(new FrameLayout.LayoutParams(-1, -2, 49));
                String string = getContext().getString(2132083400);
                String string2 = getContext().getString(2132083079);
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(string);
                // The second string must occur inside the first, because its index becomes the
                // span start and its length sets the end. For example, a match at index 10 with
                // length 4 spans 10 to 14.
                int spanStart = StringsKt.indexOf(string, string2, 0, false);
                Context context3 = getContext();
                VerticalAlignment verticalAlignment = VerticalAlignment.CENTER;
                spannableStringBuilder.setSpan(new AlignedImageSpan(context3), spanStart, string2.length() + spanStart, 33);
                textView.setText(spannableStringBuilder);
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(i)));
    }

    public final ActionBinding getBinding() {
        return this.binding;
    }

    public final void setFindPlaylistToFollowClickListener(Function0 function0) {
        // setOnClickListener replaces any earlier listener, so only the latest callback runs.
        this.binding.button.setOnClickListener(new ViewClickHandler(function0, 23));
    }
}
