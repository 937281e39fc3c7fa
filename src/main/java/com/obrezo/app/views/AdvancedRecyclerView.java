/*
 * RecyclerView that registers an AdapterObserver on each adapter it is given, together with the
 * current empty view. It can also run a callback once, after the first layout pass with a positive
 * width. setAdapter unregisters the previous observer before registering a new one, and
 * setEmptyView feeds the current adapter back through setAdapter so that a new observer gets the
 * new empty view. setViewTreeGlobalLayoutCallback must store a callback before the listener fires,
 * otherwise the getter throws. topItemIndex is only stored and returned here.
 */
package com.obrezo.app.views;

import routing.GlobalLayoutListener;

import observers.AdapterObserver;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class AdvancedRecyclerView extends RecyclerView {
    public AdapterObserver adapterDataObserver;
    public View emptyView;
    public boolean hasLaidOut;
    public final GlobalLayoutListener globalLayoutListener;
    public int topItemIndex;
    public Function0 viewTreeGlobalLayoutCallback;

    public AdvancedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // The listener is kept in a field so that the same instance can be removed in
        // onGlobalLayoutChanged.
        this.globalLayoutListener = new GlobalLayoutListener(this, 3);
    }

    private final View getEmptyView() {
        return this.emptyView;
    }

    private final Function0 getViewTreeGlobalLayoutCallback() {
        Function0 callback = this.viewTreeGlobalLayoutCallback;
        if(callback != null) {
            return callback;
        }
        // Throws when no callback was ever stored; the return after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("_viewTreeGlobalLayoutCallback");
        return null;
    }

    public static void onGlobalLayoutChanged(AdvancedRecyclerView this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // hasLaidOut is never reset, so the callback runs at most once. Layout passes with zero
        // width are skipped, and the listener stays registered until a pass has a positive width.
        if(!this$0.hasLaidOut) {
            if(this$0.getWidth() > 0) {
                this$0.hasLaidOut = true;
                this$0.getViewTreeObserver().removeOnGlobalLayoutListener(this$0.globalLayoutListener);
                this$0.getViewTreeGlobalLayoutCallback().invoke();
            }
        }
    }

    private final void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        // Passing the current adapter back through setAdapter replaces its observer with one that
        // holds the new empty view.
        this.setAdapter(this.getAdapter());
    }

    private final void setViewTreeGlobalLayoutCallback(Function0 callback) {
        this.getViewTreeObserver().addOnGlobalLayoutListener(this.globalLayoutListener);
        this.viewTreeGlobalLayoutCallback = callback;
    }

    public final int getTopItemIndex() {
        return this.topItemIndex;
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        AdapterObserver previousObserver = this.adapterDataObserver;
        if(this.getAdapter() != null) {
            RecyclerView.Adapter currentAdapter = this.getAdapter();
            // The old observer is removed only when the adapter reports observers and one was
            // stored; otherwise the stored field is left as it is until a new adapter replaces it.
            if(currentAdapter != null && currentAdapter.hasObservers() && previousObserver != null) {
                RecyclerView.Adapter observedAdapter = this.getAdapter();
                if(observedAdapter != null) {
                    observedAdapter.unregisterAdapterDataObserver(previousObserver);
                }
                this.adapterDataObserver = null;
            }
        }
        if(adapter != null) {
            // The observer is registered before super.setAdapter, so it is in place before
            // RecyclerView attaches the adapter.
            AdapterObserver observer = new AdapterObserver(this, adapter, this.getEmptyView());
            adapter.registerAdapterDataObserver(observer);
            this.adapterDataObserver = observer;
        }
        super.setAdapter(adapter);
    }

    public final void setTopItemIndex(int topItemIndex) {
        this.topItemIndex = topItemIndex;
    }
}
