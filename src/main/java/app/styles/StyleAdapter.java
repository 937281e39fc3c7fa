/*
 * Backs a RecyclerView in one of three modes picked by type: style filter rows, premium plan items
 * framed by a header and a footer row, or inbox messages. What items and listener hold depends on
 * the mode. In filter and plan modes, items is the data list and listener the click callback. In
 * inbox mode, listener holds the message ArrayList and items the inbox fragment passed to each
 * holder. getItemCount, getItemViewType, onCreateViewHolder and onBindViewHolder each branch on
 * type, so a mode's view types, holders and bind logic must stay in step across all four.
 */
package app.styles;

import H8.ButtonViewHolder;
import com.clevertap.android.sdk.inbox.CTInboxBaseMessageViewHolder;
import com.clevertap.android.sdk.inbox.CTInboxListViewFragment;
import com.clevertap.android.sdk.inbox.CTCarouselImageViewHolder;
import com.clevertap.android.sdk.inbox.CTIconMessageViewHolder;

import kotlin.jvm.internal.Intrinsics;

import app.routing.ViewHelpers;

import app.fragment.factory.MultiClickListener;

import kotlin.jvm.functions.Function1;

import app.channels.ChannelFilter;

import Z9.PriceBinder;

import app.premium.ProductDisplayInfo;

import androidx.viewbinding.ViewBindings;

import d3.PriceFormatter;

import app.premium.ui.ItemViewHolder;
import app.premium.ui.PlaceholderViewHolder;
import app.premium.ui.PremiumPlansCallback;

import app.databinding.DetailBinding;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.clevertap.android.sdk.inbox.CTInboxMessage;

import java.util.ArrayList;
import java.util.List;

import app.premium.billing.PendingProduct;
import app.premium.billing.Product;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class StyleAdapter extends Adapter {
    // Selects the list shown: 0 style filters, 1 plan items, otherwise inbox messages.
    public final int type;
    /**
     * Untyped so one field can hold whichever object the current mode needs; each method casts it
     * according to type.
     */
    public Object items;
    public Object listener;

    /**
     * Leaves items and listener unset, so the caller must assign them before the list is laid out,
     * since count and bind calls cast them.
     */
    public StyleAdapter(int i) {
        super();
        this.type = i;
    }

    /**
     * Filter mode only: the callback is stored as listener and reached through a click listener on
     * each row.
     */
    public StyleAdapter(List list, StylesCallback stylesCallback) {
        super();
        this.type = 0;
        Intrinsics.checkNotNullParameter(list, "filters");
        this.items = list;
        this.listener = stylesCallback;
    }

    /**
     * Plan mode adds two rows around the items, so 3 plans give a count of 5; inbox mode counts
     * the message list held in listener, not items.
     */
    @Override
    public final int getItemCount() {
        int size;
        switch (this.type) {
            case 0:
                List list = (List) this.items;
                size = list.size();
                return size;
            case 1:
                List list2 = (List) this.items;
                size = list2.size() + 2;
                return size;
            default:
                ArrayList messages = (ArrayList) this.listener;
                size = messages.size();
                return size;
        }
    }

    /**
     * Plan mode puts a header at position 0 (view type 0), the items at 1 through size (view type
     * 1) and a footer at size + 1 (view type 2); with 3 plans, positions 0..4 map to 0, 1, 1, 1,
     * 2. Other modes, filter mode included, fall back to the base default for every row.
     */
    @Override
    public int getItemViewType(int i) {
        int ordinal;
        switch (this.type) {
            case 1:
                if (i != 0) {
                    List list = (List) this.items;
                    if (i == list.size() + 1) {
                        ordinal = 2;
                    } else {
                        ordinal = 1;
                    }
                } else {
                    ordinal = 0;
                }
                return ordinal;
            case 2:
                ArrayList messages = (ArrayList) this.listener;
                // Maps the message type's ordinal 0 to 3 onto the same view type and any other
                // ordinal to -1, so the enum's constant order decides which holder each message
                // gets.
                int i2 = ((CTInboxMessage) messages.get(i)).type.ordinal();
                if (i2 != 0) {
                    if (i2 != 1) {
                        if (i2 != 2) {
                            if (i2 != 3) {
                                return -1;
                            }
                            return 3;
                        }
                        return 2;
                    }
                    return 1;
                }
                return 0;
            default:
                return super.getItemViewType(i);
        }
    }

    /**
     * Filter and plan rows look up child views by ID and throw a NullPointerException naming the
     * first missing one.
     */
    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        boolean z;
        switch (this.type) {
            case 0:
                FilterViewHolder filterViewHolder = (FilterViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(filterViewHolder, "holder");
                List list = (List) this.items;
                ChannelFilter channelFilter = (ChannelFilter) list.get(i);
                Intrinsics.checkNotNullParameter(channelFilter, "filter");
                Function1 function1 = (Function1) this.listener;
                Intrinsics.checkNotNullParameter(function1, "onClick");
                // The click listener carries both the callback and this row's filter, so rebinding
                // a recycled row points the click at the new position's filter.
                filterViewHolder.view.setOnClickListener(new MultiClickListener(5, (StylesCallback) function1, channelFilter));
                // i2 starts as the name view's ID and is switched to the count view's ID only when
                // that one is missing, so the exception below names whichever lookup failed first.
                int i2 = 2131428918;
                View view = filterViewHolder.view;
                // The cast requires the row root to be a LinearLayout and fails with a
                // ClassCastException otherwise.
                LinearLayout layout = (LinearLayout) view;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131428916);
                if (textView != null) {
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131428918);
                    if (textView2 != null) {
                        textView2.setText(channelFilter.name);
                        Resources resources = view.getResources();
                        // The channel count is a format argument to a string resource, so a filter
                        // with 4 channels fills that resource's placeholder with 4.
                        textView.setText(resources.getString(2132083652, Integer.valueOf(channelFilter.channels.size())));
                        return;
                    }
                } else {
                    i2 = 2131428916;
                }
                String resourceName = view.getResources().getResourceName(i2);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            case 1:
                Intrinsics.checkNotNullParameter(viewHolder, "holder");
                ItemViewHolder itemViewHolder;
                // Header and footer rows use placeholder holders and get nothing bound; only item
                // rows continue.
                if (viewHolder instanceof ItemViewHolder) {
                    itemViewHolder = (ItemViewHolder) viewHolder;
                } else {
                    itemViewHolder = null;
                }
                if (itemViewHolder != null) {
                    List list2 = (List) this.items;
                    // Offset by one because position 0 is the header, so position 1 shows the
                    // first plan.
                    ProductDisplayInfo productDisplayInfo = (ProductDisplayInfo) list2.get(i - 1);
                    Function1 function12 = (Function1) this.listener;
                    Intrinsics.checkNotNullParameter(productDisplayInfo, "data");
                    View view2 = itemViewHolder.itemView;
                    DetailBinding bind = DetailBinding.bind(view2);
                    Context context = view2.getContext();
                    // PriceBinder gets its own binding of the same row view and fills the price
                    // fields from the pending product before the trial and button setup below.
                    PriceBinder priceBinder = new PriceBinder(DetailBinding.bind(view2), 15);
                    Resources resources2 = context.getResources();
                    Intrinsics.checkNotNullExpressionValue(resources2, "getResources(...)");
                    PendingProduct pendingProduct = productDisplayInfo.productData;
                    priceBinder.bind(pendingProduct, resources2);
                    Product product = pendingProduct.product;
                    Boolean trialPeriod;
                    // A missing product or a null trial flag counts as no trial.
                    if (product != null && (trialPeriod = product.trial) != null) {
                        z = trialPeriod;
                    } else {
                        z = false;
                    }
                    View trialExplanationLabel = bind.caption;
                    Intrinsics.checkNotNullExpressionValue(trialExplanationLabel, "trialExplanationLabel");
                    trialExplanationLabel.setVisibility(z ? 0 : 8);
                    // The trial flag picks between two string resources, each formatted with the
                    // product's price.
                    String string = context.getString(z ? 2132083685 : 2132083654, PriceFormatter.formatPrice(context, pendingProduct.price));
                    Button actionButton = bind.actionButton;
                    actionButton.setText(string);
                    actionButton.setOnClickListener(new MultiClickListener(13, (PremiumPlansCallback) function12, productDisplayInfo));
                    Integer savingPercent = productDisplayInfo.savingPercent;
                    int i4 = 2131428760;
                    // z is reused here and now means a saving percent is present.
                    if (savingPercent != null) {
                        z = true;
                    } else {
                        z = false;
                    }
                    TextView savings = (TextView) ViewBindings.findChildViewById(view2, 2131428760);
                    if (savings != null) {
                        // i4 tracks the lookups like i2 above: it stays on the savings text ID if
                        // that view is missing and moves to the icon ID once the text is found.
                        i4 = 2131428761;
                        View savingsIcon = (ImageView) ViewBindings.findChildViewById(view2, 2131428761);
                        if (savingsIcon != null) {
                            Context context2 = ((LinearLayout) view2).getContext();
                            savings.setVisibility(z ? 0 : 8);
                            savingsIcon.setVisibility(z ? 0 : 8);
                            String savingText = null;
                            if (savingPercent != null) {
                                savingText = savingPercent.toString();
                            }
                            // With no percent the format argument is null, and the label is
                            // already gone in that case.
                            savings.setText(context2.getString(2132083555, savingText));
                            return;
                        }
                    }
                    String resourceName2 = view2.getResources().getResourceName(i4);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
                }
                return;
            default:
                // Inbox rows are bound with the message, the fragment held in items and the
                // position.
                CTInboxMessage messageData = (CTInboxMessage) ((ArrayList) this.listener).get(i);
                CTInboxBaseMessageViewHolder messageViewHolder = (CTInboxBaseMessageViewHolder) viewHolder;
                messageViewHolder.configureWithMessage(messageData, (CTInboxListViewFragment) this.items, i);
                return;
        }
    }

    /**
     * Each branch must return the holder class that the bind step casts to for the same mode.
     */
    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // Inflated without attaching, so the RecyclerView adds the row itself.
                return new FilterViewHolder(ViewHelpers.inflate(viewGroup, 2131624302, false));
            case 1:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // View types 0 (header) and 2 (footer) get placeholder holders with different
                // layouts; any other type gets an item holder.
                if (i != 0) {
                    if (i != 2) {
                        return new ItemViewHolder(ViewHelpers.inflate(viewGroup, 2131624280, false));
                    }
                    return new PlaceholderViewHolder(ViewHelpers.inflate(viewGroup, 2131623986, false));
                }
                return new PlaceholderViewHolder(ViewHelpers.inflate(viewGroup, 2131624281, false));
            default:
                CTInboxBaseMessageViewHolder messageViewHolder;
                // Inbox view types 0 and 2 both use ButtonViewHolder, told apart by its second
                // argument (1 and 0). Type 1 uses an icon holder and type 3 an image carousel
                // holder, and any other type, such as -1, yields null.
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            if (i != 3) {
                                messageViewHolder = null;
                            } else {
                                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131624106, viewGroup, false);
                                messageViewHolder = new CTCarouselImageViewHolder(inflate);
                            }
                        } else {
                            View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(2131624107, viewGroup, false);
                            messageViewHolder = new ButtonViewHolder(inflate2, 0);
                        }
                    } else {
                        View inflate3 = LayoutInflater.from(viewGroup.getContext()).inflate(2131624108, viewGroup, false);
                        messageViewHolder = new CTIconMessageViewHolder(inflate3);
                    }
                } else {
                    View inflate4 = LayoutInflater.from(viewGroup.getContext()).inflate(2131624110, viewGroup, false);
                    messageViewHolder = new ButtonViewHolder(inflate4, 1);
                }
                return messageViewHolder;
        }
    }
}
