/*
 * Checks that a button takes its text from one of two XML attributes depending on whether the app
 * came from Amazon, that setAndroidText replaces the non-Amazon text, and that an unknown source
 * shows nothing.
 */
package com.obrezo.app.views;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.util.AttributeSet;
import com.obrezo.app.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StoreDependentButtonTest {
  @Test
  public void showsTheTextOfTheStoreTheAppCameFrom() {
    // card_attr_0 holds the Amazon text and card_attr_1_2 the other store's text, as the
    // assertions below show.
    AttributeSet attrs = Robolectric.buildAttributeSet()
        .addAttribute(R.attr.card_attr_0, "Buy on Amazon")
        .addAttribute(R.attr.card_attr_1_2, "Buy on Play")
        .build();
    StoreDependentButton button = new StoreDependentButton(RuntimeEnvironment.getApplication(), attrs);
    // Before setFromAmazon is called the source is unknown, so the text is empty.
    assertEquals("", button.getText().toString());

    button.setFromAmazon(true);
    assertEquals("Buy on Amazon", button.getText().toString());
    button.setFromAmazon(false);
    assertEquals("Buy on Play", button.getText().toString());
    // The source is already false here, so the new text shows at once.
    button.setAndroidText("Subscribe");
    assertEquals("Subscribe", button.getText().toString());
    button.setFromAmazon(null);
    assertEquals("", button.getText().toString());
  }
}
