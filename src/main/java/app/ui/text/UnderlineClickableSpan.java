/*
 * Clickable text span that runs the given Function0 when its text is clicked and draws that text
 * underlined or not, according to the flag.
 */
package app.ui.text;

import kotlin.jvm.functions.Function0;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class UnderlineClickableSpan extends ClickableSpan {
    public final Function0 clickAction;
    public final boolean underlined;

    public UnderlineClickableSpan(boolean underlined, Function0 clickAction) {
        this.underlined = underlined;
        this.clickAction = clickAction;
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(View widget) {
        // The widget is only null-checked; the click action takes no arguments and does not see
        // it.
        Intrinsics.checkNotNullParameter(widget, "widget");
        this.clickAction.invoke();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        // super applies the link color and the default underline first; setting the underline
        // afterwards overrides it, so false removes the underline.
        super.updateDrawState(ds);
        ds.setUnderlineText(this.underlined);
    }
}
