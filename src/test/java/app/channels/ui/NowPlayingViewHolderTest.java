package app.channels.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.channel.viewmodel.NowPlayingIdle;
import app.channel.viewmodel.NowPlayingInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NowPlayingViewHolderTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private final ConstraintLayout card = new ConstraintLayout(context);

  private <T extends View> T add(T view, int id) {
    view.setId(id);
    card.addView(view);
    return view;
  }

  @Test
  public void cardIsSquareAndShowsTheTrackThePlaceholdersOrNothing() {
    add(new ImageView(context), 2131427658);
    add(new View(context), 2131427661);
    add(new TextView(context), 2131427671);
    add(new ImageView(context), 2131427987);
    add(new View(context), 2131428167);
    add(new ImageView(context), 2131428168);
    TextView onAir = add(new TextView(context), 2131428574);
    TextView artist = add(new TextView(context), 2131429012);
    View artistPlaceholder = add(new View(context), 2131429013);
    TextView title = add(new TextView(context), 2131429022);
    View titlePlaceholder = add(new View(context), 2131429023);
    card.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

    NowPlayingViewHolder holder = new NowPlayingViewHolder(card, 240, 8, false);
    assertEquals(240, card.getLayoutParams().width);
    assertEquals(240, card.getLayoutParams().height);

    holder.bindState(new NowPlayingInfo("Miles Davis", "So What", true));
    assertEquals("So What", title.getText().toString());
    assertEquals("Miles Davis", artist.getText().toString());
    assertEquals(View.VISIBLE, title.getVisibility());
    assertEquals(View.VISIBLE, artist.getVisibility());
    assertEquals(View.GONE, titlePlaceholder.getVisibility());
    assertEquals(View.GONE, artistPlaceholder.getVisibility());
    assertEquals(View.VISIBLE, onAir.getVisibility());
    holder.bindState(new NowPlayingInfo("Miles Davis", "So What", false));
    assertEquals(View.GONE, onAir.getVisibility());

    holder.bindState(NowPlayingIdle.empty);
    assertEquals(View.VISIBLE, title.getVisibility());
    assertEquals(View.VISIBLE, titlePlaceholder.getVisibility());
    assertEquals(View.GONE, onAir.getVisibility());

    holder.bindState(NowPlayingIdle.idle);
    assertEquals(View.GONE, title.getVisibility());
    assertEquals(View.GONE, artist.getVisibility());
    assertEquals(View.GONE, titlePlaceholder.getVisibility());
  }
}
