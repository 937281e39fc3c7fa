/*
 * Builds the view of an in-app message laid out with an image, two text views and a row of two
 * buttons. It inflates the layout, colors the background and the text from the notification's
 * color strings, and loads the first media's bitmap through the resource provider. Notification
 * buttons are bound to the two Button views by position, and when the notification's e value is 1
 * a single wide button remains. A mode-1 touch listener is put on the whole view before it is
 * returned.
 */
package app.inapp;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.clevertap.android.sdk.inapp.CTInAppBasePartialNativeFragment;
import com.clevertap.android.sdk.inapp.CTInAppNotificationButton;
import com.clevertap.android.sdk.inapp.CTInAppNotificationMedia;

import java.util.ArrayList;

public class ButtonsInAppFragment extends CTInAppBasePartialNativeFragment
{
    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // Holds the two Button views in layout order, so notification button i is bound to list
        // slot i.
        final ArrayList list = new ArrayList();
        this.inAppView = layoutInflater.inflate(2131624098, viewGroup, false);
        final RelativeLayout relativeLayout = (RelativeLayout)((FrameLayout)this.inAppView.findViewById(2131428048)).findViewById(2131428054);
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a bad
        // color string stops view creation.
        relativeLayout.setBackgroundColor(Color.parseColor(this.inAppNotification.d));
        final LinearLayout mediaParent = (LinearLayout)relativeLayout.findViewById(2131428050);
        final LinearLayout textLayout = (LinearLayout)relativeLayout.findViewById(2131428051);
        final LinearLayout buttonLayout = (LinearLayout)relativeLayout.findViewById(2131428052);
        final Button button = (Button)buttonLayout.findViewById(2131428046);
        list.add(button);
        final Button button2 = (Button)buttonLayout.findViewById(2131428047);
        list.add(button2);
        final ImageView imageView = (ImageView)mediaParent.findViewById(2131428049);
        // The image is hidden (8 is View.GONE) both when there is no media and when the provider
        // returns no bitmap for the first item.
        if (!this.inAppNotification.z.isEmpty()) {
            final Bitmap bitmap = this.resourceProvider.f(((CTInAppNotificationMedia)this.inAppNotification.z.get(0)).d);
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
            }
            else {
                imageView.setVisibility(8);
            }
        }
        else {
            imageView.setVisibility(8);
        }
        final TextView textView = (TextView)textLayout.findViewById(2131428055);
        textView.setText(this.inAppNotification.F);
        textView.setTextColor(Color.parseColor(this.inAppNotification.G));
        final TextView textView2 = (TextView)textLayout.findViewById(2131428053);
        textView2.setText(this.inAppNotification.A);
        textView2.setTextColor(Color.parseColor(this.inAppNotification.B));
        final ArrayList buttons = this.inAppNotification.f;
        if (buttons != null && !buttons.isEmpty()) {
            // only the first two buttons have a place in this layout
            for (int i = 0; i < buttons.size(); ++i) {
                // With one notification button the second Button stays unbound; with three or
                // more, those past index 1 are skipped.
                if (i < 2) {
                    this.setupInAppButton((Button)list.get(i), (CTInAppNotificationButton)buttons.get(i), i);
                }
            }
        }
        if (this.inAppNotification.e == 1) {
            button2.setVisibility(8);
            // Width 0 with weights 2 and 0 lets the first button take the whole row, while the
            // gone second button takes none.
            button.setLayoutParams(new LinearLayout.LayoutParams(0, -1, 2.0f));
            button2.setLayoutParams(new LinearLayout.LayoutParams(0, -1, 0.0f));
        }
        this.inAppView.setOnTouchListener(new InAppTouchListener(this, 1));
        return this.inAppView;
    }
}
