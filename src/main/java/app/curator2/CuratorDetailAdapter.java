/*
 * Feeds a RecyclerView in one of two layouts chosen by the constructor. Mode 0 shows a curator
 * header, then playlist rows and dividers, from a list of ListItem. Mode 1 shows exactly two rows:
 * a radio show banner and an actions panel. getItemViewType maps each position to a type,
 * onCreateViewHolder builds a holder for that type, and onBindViewHolder fills it from items or
 * secondaryData, whose meaning also depends on mode. Binding looks up each child view by ID and
 * throws a NullPointerException naming the first required view that is missing. In mode 0, each
 * curator or playlist row that is bound then reports its position to onItemClick when that is set.
 */
package app.curator2;

import kotlin.jvm.internal.Intrinsics;

import app.provider.DispatchingLambda;

import com.obrezo.app.adapters.AdapterHelper;

import com.obrezo.app.actions.PlaylistClickAction;

import app.playlist.state.Divider;
import app.playlist.state.Header;
import app.playlist.state.ListItem;
import app.playlist.state.PlaylistItem;

import catalog.Curator;
import catalog.Playlist;
import catalog.Tag;

import app.model2.ImageKey;
import app.model2.ImageSet;

import app.channels.Channel;

import app.belletix.HeaderBannerInfo;
import app.belletix.HeaderInfo;

import app.dalvalix.ChannelNameClickListener;
import app.dalvalix.HeaderImageLayoutListener;
import app.dalvalix.RadioShowDetailsActions;
import app.dalvalix.RadioShowDetailsCallbacks;
import app.dalvalix.ShowActionsViewHolder;
import app.dalvalix.ShowHeaderViewHolder;
import app.dalvalix.ToggleClickListener;

import app.account.ui.SettingsActionLambda;

import app.ui.search.SearchClickListener;


import com.obrezo.app.views.FollowButton;

import com.obrezo.app.databinding.CuratorItemBinding;
import app.databinding.ItemBinding;
import app.databinding.ToolbarBinding;

import app.routing.ViewHelpers;

import app.format.ContentAvailabilityFormatter;

import com.bumptech.glide.RequestBuilder;

import com.google.firebase.messaging.y_2;

import java.text.NumberFormat;
import java.util.List;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.joda.time.Duration;
import org.joda.time.format.PeriodFormatter;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

public final class CuratorDetailAdapter extends RecyclerView.Adapter {
    /**
     * In mode 0 this is a CuratorDetailCallbacks attached to the curator header's click; in mode 1
     * it is the RadioShowDetailsCallbacks handed to the banner holder.
     */
    public final kotlin.jvm.functions.Function1 listener;
    /**
     * In mode 1, the RadioShowDetailsCallbacks handed to the actions holder.
     */
    public final kotlin.jvm.functions.Function1 secondaryListener;
    /**
     * In mode 1, the RadioShowDetailsActions handed to the actions holder; in mode 0, a
     * DispatchingLambda.
     */
    public final kotlin.jvm.functions.Function0 callback;
    /**
     * Mode 0 reads this as a List of ListItem, which starts empty. Mode 1 reads it as a
     * HeaderBannerInfo, and a null value leaves the banner row unfilled.
     */
    public Object items;
    /**
     * Mode 1 reads this as the HeaderInfo for the actions row, and null leaves that row unfilled.
     * Mode 0 starts it as an AdapterHelper tied to this adapter.
     */
    public Object secondaryData;
    /**
     * Mode 1 stores the banner holder's RadioShowDetailsActions here. In mode 0 it is read as a
     * Function1 that receives each bound position, and a null value skips that call.
     */
    public kotlin.Function onItemClick;
    // 0: curator detail list, 1: radio show header with actions
    public final int mode;

    /**
     * Sets up mode 0 with an empty list, so getItemCount returns 0 until items is replaced.
     */
    public CuratorDetailAdapter(CuratorDetailCallbacks curatorDetailCallbacks, CuratorDetailCallbacks curatorDetailCallbacks2, DispatchingLambda dispatchingLambda) {
        super();
        this.mode = 0;
        this.listener = curatorDetailCallbacks;
        this.secondaryListener = curatorDetailCallbacks2;
        this.callback = dispatchingLambda;
        this.items = kotlin.collections.EmptyList.INSTANCE;
        this.secondaryData = new AdapterHelper(this, 1);
    }

    /**
     * Sets up mode 1. items and secondaryData stay null until assigned, so both rows bind without
     * content until then.
     */
    public CuratorDetailAdapter(RadioShowDetailsCallbacks radioShowDetailsCallbacks, RadioShowDetailsCallbacks radioShowDetailsCallbacks2, RadioShowDetailsActions radioShowDetailsActions, RadioShowDetailsActions radioShowDetailsActions2) {
        super();
        this.mode = 1;
        this.listener = radioShowDetailsCallbacks;
        this.secondaryListener = radioShowDetailsCallbacks2;
        this.callback = radioShowDetailsActions;
        this.onItemClick = radioShowDetailsActions2;
    }

    @Override
    public final int getItemCount() {
        // Mode 1 always reports the banner and the actions row, whatever the data holds; mode 0
        // counts the list entries.
        switch (this.mode) {
            case 1:
                return 2;
            default:
                return ((List) this.items).size();
        }
    }

    @Override
    public final int getItemViewType(int i) {
        // In mode 1 the type follows the position: 0 is the banner, 1 the actions row, and
        // anything else -1, which onCreateViewHolder turns into an empty placeholder.
        switch (this.mode) {
            case 1:
                switch (i) {
                    case 0:
                        return 0;
                    case 1:
                        return 1;
                    default:
                        return -1;
                }
            default:
                List list = (List) this.items;
                int size = list.size();
                int i2 = 3;
                // Out-of-range positions, including the -1 that SpacingItemDecoration passes when
                // a view has no holder, report type 3 instead of failing.
                if (i < 0 || size <= i) {
                    return 3;
                }
                ListItem listItem = (ListItem) list.get(i);
                // Header maps to 1, PlaylistItem to 2 and Divider to 3. These numbers must match
                // the cases in onCreateViewHolder and the type 2 check in SpacingItemDecoration.
                if (listItem instanceof Header) {
                    return 1;
                }
                if (listItem instanceof PlaylistItem) {
                    return 2;
                }
                if (!(listItem instanceof Divider)) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                return i2;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        int i2 = this.mode;
        Intrinsics.checkNotNullParameter(holder, "holder");
        switch (i2) {
            case 1: {
                // The type is recomputed from the position rather than read from the holder, so
                // position 0 always binds as the banner and position 1 as the actions row.
                int itemViewType = getItemViewType(i);
                String str = "";
                if (itemViewType == 0) {
                    ShowHeaderViewHolder showHeaderViewHolder = (ShowHeaderViewHolder) holder;
                    HeaderBannerInfo headerBannerInfo = (HeaderBannerInfo) this.items;
                    View itemView = showHeaderViewHolder.a_4;
                    // missingId is advanced before each required lookup, so the exception thrown
                    // after the chain names the first view that was not found.
                    int missingId = 2131428605;
                    ImageButton playingButton = (ImageButton) ViewBindings.findChildViewById(itemView, 2131428605);
                    if (playingButton != null) {
                        missingId = 2131428621;
                        ImageButton notPlayingButton = (ImageButton) ViewBindings.findChildViewById(itemView, 2131428621);
                        if (notPlayingButton != null) {
                            missingId = 2131428820;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(itemView, 2131428820);
                            if (imageView != null) {
                                missingId = 2131428821;
                                TextView artistView = (TextView) ViewBindings.findChildViewById(itemView, 2131428821);
                                if (artistView != null) {
                                    missingId = 2131428824;
                                    TextView scheduleView = (TextView) ViewBindings.findChildViewById(itemView, 2131428824);
                                    if (scheduleView != null) {
                                        missingId = 2131428840;
                                        TextView titleView = (TextView) ViewBindings.findChildViewById(itemView, 2131428840);
                                        if (titleView != null) {
                                            ToolbarBinding bind3 = new ToolbarBinding(itemView, playingButton, notPlayingButton,
                                                    imageView, artistView, scheduleView, titleView);
                                            // With no banner data, the views are still checked but
                                            // are left as they were.
                                            if (headerBannerInfo != null) {
                                                titleView.setText(headerBannerInfo.title);
                                                artistView.setText(headerBannerInfo.artist);
                                                // The schedule is cleared first so that a recycled
                                                // row does not keep an earlier schedule when the
                                                // time or the channel is missing.
                                                scheduleView.setText("");
                                                Channel channel = headerBannerInfo.channel;
                                                String str6 = channel != null ? channel.name : null;
                                                View view4 = showHeaderViewHolder.a_4;
                                                String str7 = headerBannerInfo.time;
                                                if (str7 != null && str6 != null) {
                                                    Resources resources2 = view4.getResources();
                                                    Channel channel2 = headerBannerInfo.channel;
                                                    // The schedule text combines periodicality, time and
                                                    // channel name. The channel name is then located by
                                                    // its first occurrence in that text and colored. For
                                                    // example, if the formatted text were "Weekly at 9pm
                                                    // on Jazz" and the channel were Jazz, the span would
                                                    // run from 17 to 21. Flag 33 is
                                                    // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                                                    String string2 = resources2.getString(2132083867, headerBannerInfo.periodicality, str7, channel2 != null ? channel2.name : null);
                                                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                                                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(string2);
                                                    int channelIndex = kotlin.text.StringsKt.indexOf(string2, str6, 0, false);
                                                    spannableStringBuilder.setSpan(new ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(view4.getContext(), 2131100275)), channelIndex, str6.length() + channelIndex, 33);
                                                    scheduleView.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
                                                    Channel channel3 = headerBannerInfo.channel;
                                                    if (channel3 != null) {
                                                        scheduleView.setOnClickListener(new ChannelNameClickListener(showHeaderViewHolder, channel3.id));
                                                    }
                                                }
                                                Intrinsics.checkNotNullExpressionValue(view4, "itemView");
                                                // The image URL depends on the view's width. Before
                                                // the first layout, or while a new layout is
                                                // pending, loading is handed to a layout-change
                                                // listener that holds the holder, data and binding
                                                // it needs.
                                                if (!view4.isLaidOut() || view4.isLayoutRequested()) {
                                                    view4.addOnLayoutChangeListener(new HeaderImageLayoutListener(showHeaderViewHolder, headerBannerInfo, bind3));
                                                } else {
                                                    com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.f(view4);
                                                    List imageKeyOrder3 = ImageSet.imageKeyOrder;
                                                    // Glide loads the URL built from the image template
                                                    // for the current width into the banner ImageView.
                                                    requestManager.m(ContentAvailabilityFormatter.formatUrl(view4.getWidth(), headerBannerInfo.imageTemplate)).B(imageView);
                                                }
                                                Boolean bool2 = headerBannerInfo.isPlaying;
                                                // Visibility 0 is VISIBLE and 8 is GONE. The
                                                // not-playing button shows only for an explicit
                                                // false and the playing button only for true, so a
                                                // null isPlaying hides both.
                                                notPlayingButton.setVisibility(bool2 != null && !bool2.booleanValue() ? 0 : 8);
                                                notPlayingButton.setOnClickListener(new ToggleClickListener(showHeaderViewHolder, 0));
                                                playingButton.setVisibility((bool2 != null ? bool2.booleanValue() : false) ? 0 : 8);
                                                playingButton.setOnClickListener(new ToggleClickListener(showHeaderViewHolder, 1));
                                            }
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when a required view lookup returned null; the message carries
                    // the resource name of missingId.
                    throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
                }
                if (itemViewType == 1) {
                    ShowActionsViewHolder showActionsViewHolder = (ShowActionsViewHolder) holder;
                    // The actions row reads its data from secondaryData, not from items.
                    HeaderInfo headerInfo = (HeaderInfo) this.secondaryData;
                    View itemView = showActionsViewHolder.a_4;
                    int missingId = 2131427605;
                    // This LinearLayout must be present, but it is not kept in the binding.
                    if ((LinearLayout) ViewBindings.findChildViewById(itemView, 2131427605) != null) {
                        missingId = 2131427986;
                        FollowButton followButton = (FollowButton) ViewBindings.findChildViewById(itemView, 2131427986);
                        if (followButton != null) {
                            missingId = 2131428707;
                            TextView toggleView = (TextView) ViewBindings.findChildViewById(itemView, 2131428707);
                            if (toggleView != null) {
                                missingId = 2131428810;
                                Button actionButton = (Button) ViewBindings.findChildViewById(itemView, 2131428810);
                                if (actionButton != null) {
                                    missingId = 2131428823;
                                    TextView descriptionView = (TextView) ViewBindings.findChildViewById(itemView, 2131428823);
                                    if (descriptionView != null) {
                                        // The description layout is required as well. Its ID is
                                        // assigned to missingId only after the lookup fails, which
                                        // has the same effect on the message.
                                        LinearLayout descriptionLayout = (LinearLayout) ViewBindings.findChildViewById(itemView, 2131428825);
                                        if (descriptionLayout != null) {
                                            ItemBinding bind = new ItemBinding((LinearLayout) itemView, followButton, toggleView,
                                                    actionButton, descriptionView, descriptionLayout);
                                            // Without header info, the row keeps whatever state it
                                            // had before.
                                            if (headerInfo != null) {
                                                descriptionLayout.setVisibility(0);
                                                // setChecked is called only when the state differs,
                                                // and before this bind's change listener is
                                                // attached.
                                                if (followButton.checked != headerInfo.isFollowing) {
                                                    followButton.setChecked(headerInfo.isFollowing);
                                                }
                                                followButton.setOnCheckedChange(new SettingsActionLambda(showActionsViewHolder, 2));
                                                actionButton.setOnClickListener(new SearchClickListener(showActionsViewHolder, 2));
                                                // The toggle text gets a listener built from the
                                                // whole binding, while the follow and action buttons
                                                // get listeners built from the holder.
                                                toggleView.setOnClickListener(new SearchClickListener(bind, 3));
                                                String htmlText = headerInfo.showDescriptionHtml;
                                                // A null description becomes the empty string, which
                                                // then hides the text view.
                                                if (htmlText != null) {
                                                    str = htmlText;
                                                }
                                                int i3 = Build.VERSION.SDK_INT;
                                                // API 24 and later take a flags argument, where 0
                                                // selects the legacy HTML mode; older versions use
                                                // the one-argument form.
                                                descriptionView.setText(i3 >= 24 ? Html.fromHtml(str, 0) : Html.fromHtml(str));
                                                CharSequence text = descriptionView.getText();
                                                descriptionView.setVisibility(text == null || text.length() == 0 ? 8 : 0);
                                                // The description is capped at eight lines. A task
                                                // is then posted with the binding, to run on the UI
                                                // thread after this bind returns.
                                                descriptionView.setMaxLines(8);
                                                descriptionView.post(new y_2(bind, 15));
                                            }
                                            return;
                                        }
                                        missingId = 2131428825;
                                    }
                                }
                            }
                        }
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
                }
                return;
            }
            default: {
                // The item is fetched before the holder is checked. A holder paired with an item
                // of the wrong class returns without binding and without reaching onItemClick.
                Object obj = ((List) this.items).get(i);
                if (holder instanceof CuratorViewHolder) {
                    if (!(obj instanceof Header)) {
                        return;
                    }
                    CuratorViewHolder curatorViewHolder = (CuratorViewHolder) holder;
                    Curator curator = ((Header) obj).curator;
                    Intrinsics.checkNotNullParameter(curator, "curator");
                    CuratorItemBinding bind2 = curatorViewHolder.bind();
                    View itemView = curatorViewHolder.itemView;
                    // The avatar URL is requested at a size, in pixels for this screen, taken from
                    // a dimension resource.
                    int dimensionPixelSize = itemView.getContext().getResources().getDimensionPixelSize(2131165392);
                    List imageKeyOrder = ImageSet.imageKeyOrder;
                    String imageUrl = curator.getImageUrl(dimensionPixelSize, ImageKey.DEFAULT);
                    // Glide loads the image downsampled with CENTER_INSIDE and cropped to a circle
                    // into the avatar view.
                    com.bumptech.glide.request.BaseRequestOptions v = com.bumptech.glide.Glide.f(itemView).m(imageUrl);
                    ((RequestBuilder) v.u(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy.CENTER_INSIDE, new com.bumptech.glide.load.resource.bitmap.CircleCrop())).B((ImageView) bind2.avatar);
                    ((TextView) bind2.name).setText(curator.name);
                    ImageView imageView = (ImageView) bind2.staffIndicator;
                    Intrinsics.checkNotNullExpressionValue(imageView, "staffIndicatorView");
                    Boolean bool = curator.official;
                    // The staff indicator shows only when official is true; null counts as false.
                    imageView.setVisibility((bool != null ? bool.booleanValue() : false) ? 0 : 8);
                    Long playlistsCount = curator.playlistsCount;
                    // Missing counts show as 0. Formatting uses the default locale's grouping, so
                    // 12345 becomes 12,345 in an English locale.
                    String str2 = NumberFormat.getInstance().format(playlistsCount != null ? playlistsCount.longValue() : 0L);
                    ((TextView) bind2.playlistsCount).setText(str2);
                    Long playCount = curator.playCount;
                    String str3 = NumberFormat.getInstance().format(playCount != null ? playCount.longValue() : 0L);
                    ((TextView) bind2.playCount).setText(str3);
                    ((TextView) bind2.bio).setText(curator.bio);
                    // The header's clickable area reports through listener, which must be a
                    // CuratorDetailCallbacks here, so this branch depends on the mode 0
                    // constructor.
                    kotlin.jvm.functions.Function1 curatorListener = this.listener;
                    Intrinsics.checkNotNullParameter(curatorListener, "listener");
                    curatorViewHolder.bind().clickable.setOnClickListener(new ClickActionListener((CuratorDetailCallbacks) curatorListener, 0));
                } else if (holder instanceof EmptyViewHolder) {
                    if (!(obj instanceof PlaylistItem)) {
                        return;
                    }
                    EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
                    PlaylistItem playlistItem = (PlaylistItem) obj;
                    Intrinsics.checkNotNullParameter(playlistItem, "item");
                    View view2 = emptyViewHolder.itemView;
                    // Labeled block: a complete bind breaks out past the throw at its end. Any
                    // missing required view falls through to that throw, with i4 naming the view.
                    bindPlaylist: {
                        // Lookups that are not null-checked are optional in this layout, and i4 is
                        // advanced only for the required ones.
                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view2, 2131427386);
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view2, 2131427540);
                        int i4 = 2131427542;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view2, 2131427542);
                        if (imageView3 != null) {
                            i4 = 2131427773;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view2, 2131427773);
                            if (textView != null) {
                                ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view2, 2131427795);
                                ViewBindings.findChildViewById(view2, 2131427826);
                                i4 = 2131428141;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view2, 2131428141);
                                if (textView2 != null) {
                                    i4 = 2131428155;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view2, 2131428155);
                                    if (textView3 != null) {
                                        i4 = 2131428167;
                                        View findChildView2 = ViewBindings.findChildViewById(view2, 2131428167);
                                        if (findChildView2 != null) {
                                            View view3 = (ImageView) ViewBindings.findChildViewById(view2, 2131428168);
                                            if (view3 != null) {
                                                i4 = 2131428952;
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view2, 2131428952);
                                                if (textView4 != null) {
                                                    i4 = 2131428989;
                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view2, 2131428989);
                                                    if (textView5 != null) {
                                                        Resources resources = view2.getContext().getResources();
                                                        // The cover art is requested at a size taken from a
                                                        // dimension resource.
                                                        int dimensionPixelSize2 = resources.getDimensionPixelSize(2131166300);
                                                        List imageKeyOrder2 = ImageSet.imageKeyOrder;
                                                        ImageKey imageKey = ImageKey.DEFAULT;
                                                        Playlist playlist = playlistItem.playlist;
                                                        String imageUrl2 = playlist.getImageUrl(dimensionPixelSize2, imageKey);
                                                        com.bumptech.glide.Glide.f(view2).m(imageUrl2).B(imageView3);
                                                        String str4 = playlist.name;
                                                        boolean z2 = playlistItem.isContentLocked;
                                                        textView5.setText(str4);
                                                        Curator curator2 = playlist.curator;
                                                        // The subtitle is a formatted string carrying the
                                                        // curator's name, or null when the playlist has no
                                                        // curator.
                                                        textView.setText(resources.getString(2132082760, curator2 != null ? curator2.name : null));
                                                        textView3.setText(NumberFormat.getInstance().format(playlist.playCount));
                                                        Number number = playlist.durationSeconds;
                                                        // durationSeconds is converted to milliseconds, so
                                                        // 3600 becomes 3,600,000 ms, which prints through
                                                        // ViewHelpers.durationFormatter. With no duration,
                                                        // only the track count is shown.
                                                        Duration duration = number != null ? new Duration(((long) number.intValue()) * 1000) : null;
                                                        Integer num = playlist.trackCount;
                                                        if (duration != null) {
                                                            String format = NumberFormat.getInstance().format(num);
                                                            String print = ViewHelpers.durationFormatter.print(duration.toPeriod());
                                                            Intrinsics.checkNotNullExpressionValue(print, "print(...)");
                                                            textView2.setText(resources.getString(2132083859, format, print));
                                                        } else {
                                                            textView2.setText(resources.getString(2132083858, NumberFormat.getInstance().format(num)));
                                                        }
                                                        List list = playlist.tags;
                                                        if (list != null) {
                                                            Context context = view2.getContext();
                                                            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                                                            PeriodFormatter periodFormatter = ViewHelpers.durationFormatter;
                                                            int color = androidx.core.content.ContextCompat.getColor(context, 2131101002);
                                                            // Tags are joined with a space, a middle dot and a
                                                            // space between them; the -1 limit puts no cap on
                                                            // how many are joined.
                                                            String o0 = kotlin.collections.CollectionsKt.joinToString((Iterable) list, " \u00b7 ", "", "", -1, "...", SourceFieldSelector.INSTANCE);
                                                            SpannableString spannableString = new SpannableString(o0);
                                                            int i5 = 0;
                                                            // This colors each separator's leading space and
                                                            // dot. For every non-null tag except the last, the
                                                            // span starts right after the name and covers two
                                                            // characters; the offset then moves past the name
                                                            // plus the three-character separator. With the names
                                                            // Jazz, Soul and Funk, the text is "Jazz · Soul ·
                                                            // Funk" and the spans cover 4 to 6 and 11 to 13. The
                                                            // offsets line up only while each joined piece is as
                                                            // long as tag.name.
                                                            for (Tag tag : (List<Tag>) kotlin.collections.CollectionsKt.dropLast(kotlin.collections.CollectionsKt.filterNotNull(list), 1)) {
                                                                String str5 = tag.name;
                                                                int length = str5.length() + i5;
                                                                spannableString.setSpan(new ForegroundColorSpan(color), length, length + 2, 33);
                                                                i5 = str5.length() + i5 + 3;
                                                            }
                                                            textView4.setText(spannableString, TextView.BufferType.SPANNABLE);
                                                        } else {
                                                            // The tags are cleared so that a recycled row does
                                                            // not keep another playlist's tags.
                                                            textView4.setText(null);
                                                        }
                                                        if (imageView2 != null) {
                                                            imageView2.setVisibility(0);
                                                        }
                                                        // Both lock views show only when the content is
                                                        // locked.
                                                        findChildView2.setVisibility(z2 ? 0 : 8);
                                                        view3.setVisibility(z2 ? 0 : 8);
                                                        // The lock icon's content description names the
                                                        // playlist, falling back to another string resource
                                                        // when the name is null.
                                                        CharSequence string = view3.getResources().getString(2132082899, str4 != null ? str4 : view3.getResources().getString(2132083472));
                                                        view3.setContentDescription(string);
                                                        // A click on the row runs a PlaylistClickAction
                                                        // built with the item and this adapter.
                                                        PlaylistClickAction playlistClickAction = new PlaylistClickAction(28, (PlaylistItem) obj, this);
                                                        view2.setOnClickListener(new ClickActionListener(playlistClickAction, 1));
                                                        break bindPlaylist;
                                                    }
                                                }
                                            } else {
                                                i4 = 2131428168;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(i4)));
                    }
                } else if (holder instanceof PlaceholderViewHolder) {
                    return;
                }
                // Reached after a curator or playlist bind, and also by any holder of a class not
                // tested above. The bound position goes to onItemClick only when it is set. The
                // default case of CuratorDetailCallbacks accepts such a Number and loads more
                // playlists near the end of the list.
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) this.onItemClick;
                if (function1 != null) {
                    function1.invoke(Integer.valueOf(i));
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        int i2 = this.mode;
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        switch (i2) {
            case 1:
                // In mode 1, type 0 builds the banner holder with listener and onItemClick, type 1
                // builds the actions holder with secondaryListener and callback, and any other
                // type gets a bare View as a placeholder.
                if (i != 0) {
                    if (i != 1) {
                        return new PlaceholderViewHolder(new View(viewGroup.getContext()));
                    }
                    View view = ViewHelpers.inflate(viewGroup, 2131624078, false);
                    RadioShowDetailsCallbacks radioShowDetailsCallbacks = (RadioShowDetailsCallbacks) this.secondaryListener;
                    RadioShowDetailsActions radioShowDetailsActions = (RadioShowDetailsActions) this.callback;
                    return new ShowActionsViewHolder(view, radioShowDetailsCallbacks, radioShowDetailsActions);
                }
                View view2 = ViewHelpers.inflate(viewGroup, 2131624079, false);
                return new ShowHeaderViewHolder(view2, (RadioShowDetailsCallbacks) this.listener, (RadioShowDetailsActions) this.onItemClick);
            default:
                // In mode 0, type 1 is the curator header, 2 a playlist row and 3 a placeholder
                // layout. Any other type also gets a playlist row holder.
                if (i == 1) {
                    return new CuratorViewHolder(ViewHelpers.inflate(viewGroup, 2131624047, false));
                }
                if (i == 2) {
                    View view3 = ViewHelpers.inflate(viewGroup, 2131624253, false);
                    int i3 = EmptyViewHolder.TYPE;
                    return new EmptyViewHolder(view3);
                }
                if (i != 3) {
                    View view4 = ViewHelpers.inflate(viewGroup, 2131624253, false);
                    int i4 = EmptyViewHolder.TYPE;
                    return new EmptyViewHolder(view4);
                }
                View view5 = ViewHelpers.inflate(viewGroup, 2131624114, false);
                return new PlaceholderViewHolder(view5);
        }
    }
}
