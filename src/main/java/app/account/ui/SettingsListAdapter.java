/*
 * Drives two kinds of list. Kind 0, from the function constructor, shows quality settings as radio
 * rows; kind 1, from the no-argument constructor, shows artwork tiles with a time label. The
 * untyped fields change meaning with kind and must be filled by the caller before the list is laid
 * out. The item count comes from content for kind 0 and from data for kind 1, and onBindViewHolder
 * reads the same fields to fill each holder.
 */
package app.account.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import app.lambda.SwitchLambda;
import app.model2.ImageKey;
import app.model2.PremiumAdSlot;
import app.model2.Track;
import slide.SlideLayoutMetrics;
import app.quality.QualitySetting;
import app.routing.ViewHelpers;
import app.views.datepager.ArtworkTileHolder;
import app.views.datepager.ArtworkTileView;

import com.obrezo.app.R;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Period;
import org.joda.time.PeriodType;
import org.joda.time.format.DateTimeFormat;
import androidx.viewbinding.ViewBindings;

public final class SettingsListAdapter extends RecyclerView.Adapter {
    /**
     * Fixed by the constructor: 0 selects the settings branch and any other value the artwork
     * branch.
     */
    public final int kind;
    /**
     * Kind 0 holds the list of QualitySetting items; kind 1 holds the SlideLayoutMetrics whose
     * image size is used to load artwork. If it is unset, binding throws, and for kind 0 so does
     * getItemCount.
     */
    public Object content;
    /**
     * Kind 0 holds the selected QualitySetting, matched by id; kind 1 holds the ArrayList of
     * PremiumAdSlot tiles that sets the item count.
     */
    public Object data;
    /**
     * Kind 0 uses it to let premium-only settings be chosen; kind 1 uses it to allow the progress
     * view on the tile that is now playing.
     */
    public boolean allowInteraction;
    /**
     * Kind 0 holds the function passed to the constructor; kind 1 holds an optional Drawable for
     * the image request, and a fallback drawable resource is used when it is null.
     */
    public Object extra;

    public SettingsListAdapter() {
        super();
        this.kind = 1;
    }

    public SettingsListAdapter(final kotlin.jvm.functions.Function1 data) {
        super();
        this.kind = 0;
        this.extra = data;
    }

    @Override
    public final int getItemCount() {
        switch (this.kind) {
            case 0: {
                final Object content = this.content;
                if (content == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("items");
                    throw null;
                }
                return ((List) content).size();
            }
            default: {
                // A null data list throws here rather than counting as empty.
                return ((ArrayList) data).size();
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder callbackKey, final int n) {
        final int kind = this.kind;
        // 8 is View.GONE and 0 is View.VISIBLE, as used by the visibility calls below.
        final int n2 = 8;
        // Stays null for a tile that is now playing, so that tile gets no overlay text.
        String s = null;
        switch (kind) {
            case 0: {
                final SettingViewHolder settingViewHolder = (SettingViewHolder) callbackKey;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingViewHolder, "holder");
                final Object content = this.content;
                if (content == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("items");
                    throw null;
                }
                final QualitySetting qualitySetting = (QualitySetting) ((List) content).get(n);
                final long id = qualitySetting.id;
                final QualitySetting selectedItem = (QualitySetting) this.data;
                if (selectedItem == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("selectedItem");
                    throw null;
                }
                // Rows match the selection by id, so an equal setting held in a different object
                // still shows as checked.
                final boolean checked = id == selectedItem.id;
                final boolean allowInteraction = this.allowInteraction;
                // Both click listeners share this lambda, which holds the adapter and this row's
                // setting.
                final SwitchLambda switchLambda = new SwitchLambda(20, this, qualitySetting);
                final View itemView = settingViewHolder.a_4;
                // Remembers which child view was not found, for the error message
                int missingId = R.id.setting_tag;
                final ImageView imageView = (ImageView) ViewBindings.findChildViewById(itemView, R.id.setting_tag);
                if (imageView != null) {
                    missingId = R.id.setting_text_primary_radiobutton;
                    final RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(itemView, R.id.setting_text_primary_radiobutton);
                    if (radioButton != null) {
                        final RelativeLayout root = (RelativeLayout) itemView;
                        radioButton.setChecked(checked);
                        radioButton.setText(qualitySetting.displayName());
                        final boolean premiumOnly = qualitySetting.premiumOnly;
                        // A premium-only row shows its tag, and its button is disabled unless
                        // allowInteraction is set. For example, premiumOnly true with
                        // allowInteraction false gives a visible tag and a disabled button, while
                        // a non-premium row hides the tag and stays enabled.
                        imageView.setVisibility(premiumOnly ? 0 : n2);
                        radioButton.setEnabled(!premiumOnly || allowInteraction);
                        radioButton.setOnClickListener(new SettingClickListener(switchLambda, qualitySetting, 0));
                        itemView.setOnClickListener(new SettingClickListener(switchLambda, qualitySetting, 1));
                        // The row takes every tap: the button lies over it, and a disabled button
                        // (a premium-only quality) would take the touch and drop it.
                        radioButton.setClickable(false);
                        return;
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
            }
            default: {
                final ArtworkTileHolder artworkTileHolder = (ArtworkTileHolder) callbackKey;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(artworkTileHolder, "holder");
                final PremiumAdSlot premiumAdSlot = (PremiumAdSlot) ((ArrayList) this.data).get(n);
                final Object content2 = this.content;
                if (content2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("artworkStackUiInfo");
                    throw null;
                }
                final SlideLayoutMetrics artworkStackInfo = (SlideLayoutMetrics) content2;
                final Drawable drawable = (Drawable) this.extra;
                final boolean allowInteraction2 = this.allowInteraction;
                final ArtworkTileView artworkTileView = artworkTileHolder.tileView;
                artworkTileView.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(premiumAdSlot, "tile");
                final boolean active = premiumAdSlot.isNowPlaying;
                // The progress view shows only when the tile is playing and interaction is
                // allowed; every other case hides it.
                final int n3 = active && allowInteraction2 ? 0 : n2;
                artworkTileView.progress.setVisibility(n3);
                if (!active) {
                    final DateTime dateTime = DateTime.now();
                    final DateTime date = premiumAdSlot.time;
                    // The day-time period type has no months or years, so a slot 40 days old
                    // reports 40 days rather than one month.
                    final Period period = new Period(date, dateTime, PeriodType.dayTime());
                    // Takes the largest nonzero unit: over 7 days prints the slot date, otherwise
                    // days, hours, minutes or seconds as a plural string. For example, 3 days 5
                    // hours ago gives the 3-day plural, and exactly 7 days still uses days. A slot
                    // under a second old, or one in the future so that every field is negative,
                    // gets the short ended text.
                    if (period.getDays() > 7) {
                        s = DateTimeFormat.forPattern("dd MMM yyyy").print(date);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(s, "print(...)");
                    }
                    else if (period.getDays() >= 1) {
                        s = artworkTileView.getResources().getQuantityString(R.plurals.time_left_days, period.getDays(), Integer.valueOf(period.getDays()));
                        kotlin.jvm.internal.Intrinsics.checkNotNull(s);
                    }
                    else if (period.getHours() >= 1) {
                        s = artworkTileView.getResources().getQuantityString(R.plurals.time_left_hours, period.getHours(), Integer.valueOf(period.getHours()));
                        kotlin.jvm.internal.Intrinsics.checkNotNull(s);
                    }
                    else if (period.getMinutes() >= 1) {
                        s = artworkTileView.getResources().getQuantityString(R.plurals.time_left_minutes, period.getMinutes(), Integer.valueOf(period.getMinutes()));
                        kotlin.jvm.internal.Intrinsics.checkNotNull(s);
                    }
                    else if (period.getSeconds() >= 1) {
                        s = artworkTileView.getResources().getQuantityString(R.plurals.time_left_seconds, period.getSeconds(), Integer.valueOf(period.getSeconds()));
                        kotlin.jvm.internal.Intrinsics.checkNotNull(s);
                    }
                    else {
                        s = artworkTileView.getResources().getString(R.string.time_left_endedshort);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(s, "getString(...)");
                    }
                }
                artworkTileView.imageTile.setOverlayText(s);
                // The track must be present, because its title and image URL are read without a
                // null check.
                final Track track = premiumAdSlot.track;
                artworkTileView.log.log("Update time for: " + track.getTitle() + ". " + s);
                final ImageKey default1 = ImageKey.DEFAULT;
                // The URL is requested at the image size held in content, with the default image
                // key.
                final String imageUrl = track.getImageUrl(artworkStackInfo.imageSize, default1);
                artworkTileView.log.log("Loading image url: " + imageUrl);
                // The request uses the tile view's context. When extra holds a drawable it is
                // handed on, otherwise the unknown-channel artwork resource is, and the tile's
                // image callback and image view are passed last.
                final com.bumptech.glide.request.BaseRequestOptions j = com.bumptech.glide.Glide.e(artworkTileView.getContext()).m(imageUrl);
                (drawable != null ? (com.bumptech.glide.RequestBuilder) j.k(drawable) : (com.bumptech.glide.RequestBuilder) j.j(R.drawable.artwork_stacks_unknownchannel))
                        .D(artworkTileView.imageCallback).B(artworkTileView.image);
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, final int n) {
        final int kind = this.kind;
        switch (kind) {
            // Artwork tiles are built in code and need only the parent's context.
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
                final Context context = viewGroup.getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                return new ArtworkTileHolder(new ArtworkTileView(context));
            }
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // Settings rows are inflated from their layout without attaching to the parent,
                // since RecyclerView attaches them itself.
                return new SettingViewHolder(ViewHelpers.inflate(viewGroup, R.layout.listitem_setting, false));
            }
        }
    }
}
