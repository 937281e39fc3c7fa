/*
 * Updates a channel context menu from the view model's observed values, with one class serving
 * four observers chosen by kind. Kind 0 fills in the channel's image and name. Kind 1 switches
 * between the playback and locked controls. Kind 2 sets the favorite controls. Any other kind
 * shows a toast for an action result. Each kind writes only to the menu's binding or to a toast,
 * and returns Unit.
 */
package app.channels.ui;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.channel.viewmodel.ChannelActionResult;
import app.channel.viewmodel.ChannelPlaybackState;
import app.channels.Channel;
import kotlin.Unit;
import app.databinding.ChannelCellContextMenuBinding;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import app.model2.ImageSet;
import app.format.ContentAvailabilityFormatter;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.obrezo.app.ui.channelBrowsing.ChannelCellContextMenu;

import java.util.List;

public final class ChannelCellContextMenuObserver extends Lambda implements Function1 {
    public final int kind;
    public final ChannelCellContextMenu menu;

    public ChannelCellContextMenuObserver(ChannelCellContextMenu channelCellContextMenu, int i) {
        super(1);
        this.kind = i;
        this.menu = channelCellContextMenu;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ChannelCellContextMenu channelCellContextMenu = this.menu;
        boolean z = false;
        switch (this.kind) {
            case 0:
                Channel channel = (Channel) obj;
                KProperty[] propertyArr = ChannelCellContextMenu.bindingProperties;
                ChannelCellContextMenuBinding binding = channelCellContextMenu.getBinding();
                // The image URL is picked for this pixel size from the channel's images, then
                // Glide loads it into channelImage through a request manager obtained for the
                // menu.
                int dimensionPixelSize = channelCellContextMenu.getResources().getDimensionPixelSize(2131165511);
                com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.b(channelCellContextMenu.getContext()).g(channelCellContextMenu);
                List imageSizes = ImageSet.imageKeyOrder;
                requestManager.m(ContentAvailabilityFormatter.imageUrl(dimensionPixelSize, channel.getImages())).B(binding.channelImage);
                binding.channelName.setText(channel.name);
                return unit;
            case 1:
                ChannelPlaybackState channelPlaybackState = (ChannelPlaybackState) obj;
                KProperty[] propertyArr2 = ChannelCellContextMenu.bindingProperties;
                ChannelCellContextMenuBinding binding2 = channelCellContextMenu.getBinding();
                FrameLayout frameLayout = binding2.playbackStateLoader;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "playbackStateLoader");
                // Every playback state, Locked included, hides the loader.
                frameLayout.setVisibility(8);
                LinearLayout linearLayout = binding2.playChannelContainer;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "playChannelContainer");
                // Exactly one container is visible: the play container for every state except
                // Locked, and the locked container only for Locked.
                linearLayout.setVisibility(channelPlaybackState != ChannelPlaybackState.Locked ? 0 : 8);
                LinearLayout linearLayout2 = binding2.lockedContainer;
                Intrinsics.checkNotNullExpressionValue(linearLayout2, "lockedContainer");
                linearLayout2.setVisibility(channelPlaybackState == ChannelPlaybackState.Locked ? 0 : 8);
                if (channelPlaybackState != ChannelPlaybackState.Locked) {
                    // Icon and label default to one pair and switch to the other only for Playing;
                    // for Locked they are left as they were.
                    int i = 2131230995;
                    if (channelPlaybackState == ChannelPlaybackState.Playing) {
                        i = 2131230994;
                    }
                    binding2.playbackIcon.setImageResource(i);
                    int i2 = 2132082833;
                    if (channelPlaybackState == ChannelPlaybackState.Playing) {
                        i2 = 2132082832;
                    }
                    binding2.playbackText.setText(i2);
                }
                return unit;
            case 2:
                Boolean bool = (Boolean) obj;
                KProperty[] propertyArr3 = ChannelCellContextMenu.bindingProperties;
                ChannelCellContextMenuBinding binding3 = channelCellContextMenu.getBinding();
                // Three outcomes: TRUE and FALSE each set their own icon and text at full opacity,
                // while null keeps the last icon and text and dims the container to 0.33 alpha.
                if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                    binding3.favoriteIcon.setImageResource(2131231407);
                    binding3.favoriteText.setText(2132082834);
                    binding3.favoriteContainer.setAlpha(1.0f);
                } else {
                    if (Intrinsics.areEqual(bool, Boolean.FALSE)) {
                        z = true;
                    }
                    if (z) {
                        binding3.favoriteIcon.setImageResource(2131231372);
                        binding3.favoriteText.setText(2132082830);
                        binding3.favoriteContainer.setAlpha(1.0f);
                    } else if (bool == null) {
                        binding3.favoriteContainer.setAlpha(0.33f);
                    }
                }
                return unit;
            default:
                ChannelActionResult channelActionResult = (ChannelActionResult) obj;
                Channel channel2 = (Channel) channelCellContextMenu.getViewModel().channels.d();
                // No toast unless both the current channel and the result are present.
                if (!(channel2 == null || channelActionResult == null)) {
                    CharSequence charSequence;
                    int ordinal = channelActionResult.ordinal();
                    String str = channel2.name;
                    // Ordinals 0 and 1 format their message with the channel name, 2 and 3 use
                    // fixed text, and any other ordinal throws NoWhenBranchMatchedException.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                charSequence = channelCellContextMenu.getText(2132082982);
                            } else if (ordinal == 3) {
                                charSequence = channelCellContextMenu.getText(2132082988);
                            } else {
                                throw new NoWhenBranchMatchedException();
                            }
                        } else {
                            charSequence = channelCellContextMenu.getString(2132083851, str);
                        }
                    } else {
                        charSequence = channelCellContextMenu.getString(2132083848, str);
                    }
                    Intrinsics.checkNotNull(charSequence);
                    // Uses the menu's context, so requireContext throws if the menu is detached
                    // when the result arrives.
                    Toast.makeText(channelCellContextMenu.requireContext(), charSequence, 1).show();
                }
                return unit;
        }
    }
}
