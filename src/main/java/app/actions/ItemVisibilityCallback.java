package app.actions;

import app.channels.ui.BaseChannelsFragment;
import app.channels.ui.ChannelsAdapter;
import app.premium.PremiumUpsellBanner;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Told when the channel list's list-mode row comes into view or leaves it (kind 12): while it is
 * in view the list shows the upsell header, so the screen's collapsed label stays hidden.
 */
public final class ItemVisibilityCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final int kind;
    public final ChannelsAdapter adapter;
    public final BaseChannelsFragment fragment;

    public ItemVisibilityCallback(int kind, ChannelsAdapter adapter, BaseChannelsFragment fragment) {
        super(1);
        this.kind = kind;
        this.adapter = adapter;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object isVisible) {
        if (this.kind != 12) {
            throw new IllegalStateException("No callback of kind " + this.kind);
        }
        PremiumUpsellBanner banner = this.fragment.premiumUpsellBanner;
        if (banner != null) {
            boolean visible = ((Boolean) isVisible).booleanValue();
            // Only a real change redraws the banner, as the premium observer does.
            if (banner.headerVisible != visible) {
                banner.headerVisible = visible;
                banner.refresh();
            }
        }
        return Unit.INSTANCE;
    }
}
