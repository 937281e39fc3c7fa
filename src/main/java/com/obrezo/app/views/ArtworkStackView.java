/*
 * FrameLayout holding a ViewPager2 of PremiumAdSlot items backed by a SettingsListAdapter, plus an
 * ImageView that shows artwork loaded through Glide. pageCallback is registered with the pager
 * while the view is attached and is removed on detach. notifyCurrentTile passes the slot at a
 * given position to currentTileListener. setIsPlaying passes the playing flag to the adapter and
 * refreshes only its last item. onLayout posts a scroll offset to the pager's inner RecyclerView
 * after every layout.
 */
package com.obrezo.app.views;

import app.channels.ui.PageChangeDispatcher;

import provider.ScrollRunnable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.model2.PremiumAdSlot;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.playback2.ArtworkTarget;

import app.account.ui.SettingsListAdapter;

import com.bumptech.glide.util.Executors;

import java.util.ArrayList;

import logging.Logger2;

import transformers.OffsetPageTransformer;

public final class ArtworkStackView extends FrameLayout {
    public final SettingsListAdapter adapter;
    public final ImageView imageView;
    public final ViewPager2 pager;
    public final PageChangeDispatcher pageCallback;
    public Function1 currentTileListener;
    public static final int initialPosition = 0;
    public final Logger2 logger;

    public ArtworkStackView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        this.logger = new Logger2("ArtworkStackView");
        LayoutInflater.from(context).inflate(2131623973, this);
        View pagerView = this.findViewById(2131428594);
        Intrinsics.checkNotNullExpressionValue(pagerView, "findViewById(...)");
        this.pager = (ViewPager2)pagerView;
        View tileView = this.findViewById(2131428618);
        Intrinsics.checkNotNullExpressionValue(tileView, "findViewById(...)");
        this.imageView = (ImageView)tileView;
        SettingsListAdapter listAdapter = new SettingsListAdapter();
        // The data list starts empty and must stay an ArrayList, because notifyCurrentTile and
        // other code here cast it to one.
        listAdapter.data = new ArrayList();
        this.adapter = listAdapter;
        this.pager.setAdapter(listAdapter);
        // The page offset is 13 dp turned into pixels and cut down to an int. For example, density
        // 2.0 gives 26 px and density 1.5 gives 19 px.
        this.pager.setPageTransformer(new OffsetPageTransformer(this.pager, ((int)(13.0f * this.getResources().getDisplayMetrics().density))));
        // The callback is created once, so the same instance is added on attach and removed on
        // detach.
        this.pageCallback = new PageChangeDispatcher(this, 5);
    }

    public final void notifyCurrentTile(int position) {
        SettingsListAdapter listAdapter = this.adapter;
        if(!((ArrayList)listAdapter.data).isEmpty()) {
            // A position of -1 is ignored, so is any position while the list is empty, and any
            // other position must be inside the list or get will throw.
            if(position != -1) {
                PremiumAdSlot slot = (PremiumAdSlot)((ArrayList)listAdapter.data).get(position);
                Function1 listener = this.currentTileListener;
                if(listener != null) {
                    listener.invoke(slot);
                }
            }
        }
    }

    @Override  // android.view.ViewGroup
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.pager.a(this.pageCallback);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes the page callback directly from the pager's callback list
        ((ArrayList)this.pager.c.b).remove(this.pageCallback);
    }

    @Override  // android.view.ViewGroup
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Half the width minus half the height, e.g. a 400x300 view gives 200 - 150 = 50.
        int offset = (right - left) / 2 - (bottom - top) / 2;
        View firstChild = this.pager.getChildAt(0);
        // Only a RecyclerView first child of the pager gets the offset; otherwise nothing is
        // posted.
        RecyclerView recyclerView = firstChild instanceof RecyclerView ? ((RecyclerView)firstChild) : null;
        if(recyclerView != null) {
            // The runnable is posted, so it runs after the current layout pass ends and not inside
            // it.
            recyclerView.post(new ScrollRunnable(recyclerView, offset, 3));
        }
    }

    public final void setCurrentTileListener(Function1 listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.currentTileListener = listener;
    }

    public final void setIsPlaying(boolean isPlaying) {
        this.adapter.allowInteraction = isPlaying;
        SettingsListAdapter listAdapter = this.adapter;
        // Only the last item is notified, so other pages are not rebound when the playing state
        // changes.
        listAdapter.notifyItemChanged(listAdapter.getItemCount() - 1);
    }

    public final void setPlaceholderUrl(String url) {
        RequestBuilder requestBuilder = (RequestBuilder)Glide.with(this.getContext()).load(url).placeholder(2131231727);
        // Glide shows the placeholder drawable while the URL loads, and the result goes to
        // ArtworkTarget on the main thread executor.
        requestBuilder.into(new ArtworkTarget(this), null, requestBuilder, Executors.mainThreadExecutor());
    }
}
