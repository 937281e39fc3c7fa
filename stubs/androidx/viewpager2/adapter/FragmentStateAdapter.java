// Stand-in for androidx.viewpager2.adapter.FragmentStateAdapter (AndroidX ships it only as an AAR
// from Google's repository): a ViewPager2 adapter whose pages are fragments, each created when its
// page is first bound and added to the page's frame once the frame is on screen.
package androidx.viewpager2.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Pages are fragments keyed by item id, which getItemId makes the position; unlike the library, a
 * removed page keeps no saved instance state, so one that comes back gets a fresh fragment from
 * createFragment, and there is no saveState or restoreState.
 */
public abstract class FragmentStateAdapter extends RecyclerView.Adapter<FragmentViewHolder> {
    final Lifecycle mLifecycle;
    final FragmentManager mFragmentManager;
    final Map<Long, Fragment> mFragments = new HashMap<>();
    private final Map<Long, Integer> mItemIdToViewHolder = new HashMap<>();
    private FragmentMaxLifecycleEnforcer mFragmentMaxLifecycleEnforcer;

    public FragmentStateAdapter(FragmentActivity fragmentActivity) {
        this(fragmentActivity.getSupportFragmentManager(), fragmentActivity.getLifecycle());
    }

    public FragmentStateAdapter(Fragment fragment) {
        this(fragment.getChildFragmentManager(), fragment.getLifecycle());
    }

    public FragmentStateAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        mFragmentManager = fragmentManager;
        mLifecycle = lifecycle;
        super.setHasStableIds(true);
        // The manager keeps the pages of an earlier adapter on it (the pager's screen made again):
        // as the library restores them, this one takes them for their item ids rather than making
        // new ones, and gcFragments removes those it no longer shows.
        for (Fragment fragment : fragmentManager.getFragments()) {
            String tag = fragment.getTag();
            if (tag != null && tag.matches("f\\d+")) {
                mFragments.put(Long.parseLong(tag.substring(1)), fragment);
            }
        }
    }

    public abstract Fragment createFragment(int position);

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        if (mFragmentMaxLifecycleEnforcer != null) {
            throw new IllegalArgumentException();
        }
        mFragmentMaxLifecycleEnforcer = new FragmentMaxLifecycleEnforcer();
        mFragmentMaxLifecycleEnforcer.register(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        mFragmentMaxLifecycleEnforcer.unregister(recyclerView);
        mFragmentMaxLifecycleEnforcer = null;
    }

    @Override
    public final FragmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return FragmentViewHolder.create(parent);
    }

    @Override
    public final void onBindViewHolder(FragmentViewHolder holder, int position) {
        long itemId = holder.getItemId();
        int viewHolderId = holder.getContainer().getId();
        Long boundItemId = itemForViewHolder(viewHolderId);
        if (boundItemId != null && boundItemId != itemId) {
            removeFragment(boundItemId);
            mItemIdToViewHolder.remove(boundItemId);
        }
        mItemIdToViewHolder.put(itemId, viewHolderId);
        if (!mFragments.containsKey(itemId)) {
            mFragments.put(itemId, createFragment(position));
        }
        if (holder.getContainer().isAttachedToWindow()) {
            placeFragmentInViewHolder(holder);
        }
        gcFragments();
    }

    @Override
    public final void onViewAttachedToWindow(FragmentViewHolder holder) {
        placeFragmentInViewHolder(holder);
        gcFragments();
    }

    @Override
    public final void onViewRecycled(FragmentViewHolder holder) {
        int viewHolderId = holder.getContainer().getId();
        Long boundItemId = itemForViewHolder(viewHolderId);
        if (boundItemId != null) {
            removeFragment(boundItemId);
            mItemIdToViewHolder.remove(boundItemId);
        }
    }

    @Override
    public final boolean onFailedToRecycleView(FragmentViewHolder holder) {
        return true;
    }

    void placeFragmentInViewHolder(FragmentViewHolder holder) {
        Fragment fragment = mFragments.get(holder.getItemId());
        if (fragment == null) {
            throw new IllegalStateException("Design assumption violated.");
        }
        FrameLayout container = holder.getContainer();
        View view = fragment.getView();
        if (fragment.isAdded() && view != null) {
            if (view.getParent() != container) {
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                container.removeAllViews();
                container.addView(view);
            }
            return;
        }
        if (!container.isAttachedToWindow()) {
            // The fragment manager looks the frame up by id, so the fragment waits until the
            // frame is in the window.
            container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    container.removeOnAttachStateChangeListener(this);
                    if (mFragments.get(holder.getItemId()) == fragment) {
                        placeFragmentInViewHolder(holder);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            return;
        }
        if (fragment.isAdded()) {
            // The view is being made again (the pager's own screen came back): it goes into the
            // frame once it is there.
            scheduleViewAttach(fragment, container);
            return;
        }
        // While the manager's state is saved, nothing is added and nothing retries later, unlike
        // the library, which watches mLifecycle and adds the fragment once transactions are
        // allowed again.
        if (!mFragmentManager.isStateSaved()) {
            // Added with no container, as the library adds it: the frames are the pager's own and
            // a later view of the pager's screen has others, so the fragment manager is never
            // asked to find one; the fragment's view is moved into the frame when it is made.
            scheduleViewAttach(fragment, container);
            mFragmentManager.beginTransaction().add(fragment, "f" + holder.getItemId())
                    .setMaxLifecycle(fragment, Lifecycle.State.STARTED).commitNow();
            mFragmentMaxLifecycleEnforcer.updateFragmentMaxLifecycle(false);
        }
    }

    private void scheduleViewAttach(Fragment fragment, FrameLayout container) {
        mFragmentManager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, android.os.Bundle savedInstanceState) {
                if (f == fragment) {
                    fm.unregisterFragmentLifecycleCallbacks(this);
                    if (v.getParent() instanceof ViewGroup) {
                        ((ViewGroup) v.getParent()).removeView(v);
                    }
                    container.removeAllViews();
                    container.addView(v);
                }
            }
        }, false);
    }

    private Long itemForViewHolder(int viewHolderId) {
        for (Map.Entry<Long, Integer> entry : mItemIdToViewHolder.entrySet()) {
            if (entry.getValue() == viewHolderId) {
                return entry.getKey();
            }
        }
        return null;
    }

    private void removeFragment(long itemId) {
        Fragment fragment = mFragments.get(itemId);
        if (fragment == null) {
            return;
        }
        if (fragment.getView() != null && fragment.getView().getParent() instanceof ViewGroup) {
            ((ViewGroup) fragment.getView().getParent()).removeAllViews();
        }
        if (!containsItem(itemId)) {
            mFragments.remove(itemId);
        }
        if (!fragment.isAdded()) {
            mFragments.remove(itemId);
            return;
        }
        // The library first saves the removed fragment's instance state when the item is still in
        // the adapter, and on a saved manager state it marks stale fragments for later cleanup;
        // this stub does neither.
        if (!mFragmentManager.isStateSaved()) {
            mFragmentManager.beginTransaction().remove(fragment).commitNow();
            mFragments.remove(itemId);
        }
    }

    /** Drops the fragments of items that are no longer in the adapter. */
    void gcFragments() {
        for (Iterator<Long> it = mFragments.keySet().iterator(); it.hasNext(); ) {
            long itemId = it.next();
            if (!containsItem(itemId) && !mItemIdToViewHolder.containsKey(itemId)) {
                Fragment fragment = mFragments.get(itemId);
                if (fragment != null && fragment.isAdded() && !mFragmentManager.isStateSaved()) {
                    mFragmentManager.beginTransaction().remove(fragment).commitNow();
                }
                it.remove();
            }
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public boolean containsItem(long itemId) {
        return itemId >= 0 && itemId < getItemCount();
    }

    /**
     * Only the current page's fragment is resumed; the other pages' fragments stay started. The
     * library keeps this class to its package; the app's merged page-change callback calls it from
     * outside, so the stand-in opens it.
     */
    public class FragmentMaxLifecycleEnforcer {
        private ViewPager2.OnPageChangeCallback mPageChangeCallback;
        private RecyclerView.AdapterDataObserver mDataObserver;
        private ViewPager2 mViewPager;
        private long mPrimaryItemId = RecyclerView.NO_ID;

        /**
         * Unlike the library, no observer is put on mLifecycle, so the max lifecycle changes only
         * on page changes, on onChanged and when a fragment is placed.
         */
        void register(RecyclerView recyclerView) {
            mViewPager = inferViewPager(recyclerView);
            mPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageScrollStateChanged(int state) {
                    updateFragmentMaxLifecycle(false);
                }

                @Override
                public void onPageSelected(int position) {
                    updateFragmentMaxLifecycle(false);
                }
            };
            mViewPager.registerOnPageChangeCallback(mPageChangeCallback);
            // Only onChanged is overridden, so notifyItem range calls leave the max lifecycle as
            // it was; the library routes every range change to this same update.
            mDataObserver = new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    updateFragmentMaxLifecycle(true);
                }
            };
            registerAdapterDataObserver(mDataObserver);
        }

        void unregister(RecyclerView recyclerView) {
            inferViewPager(recyclerView).unregisterOnPageChangeCallback(mPageChangeCallback);
            unregisterAdapterDataObserver(mDataObserver);
            mViewPager = null;
        }

        public void updateFragmentMaxLifecycle(boolean dataSetChanged) {
            if (mFragmentManager.isStateSaved() || mViewPager == null) {
                return;
            }
            if (mViewPager.getScrollState() != ViewPager2.SCROLL_STATE_IDLE) {
                return;
            }
            if (mFragments.isEmpty() || getItemCount() == 0) {
                return;
            }
            int currentItem = mViewPager.getCurrentItem();
            if (currentItem >= getItemCount()) {
                return;
            }
            long currentItemId = getItemId(currentItem);
            if (currentItemId == mPrimaryItemId && !dataSetChanged) {
                return;
            }
            Fragment currentItemFragment = mFragments.get(currentItemId);
            if (currentItemFragment == null || !currentItemFragment.isAdded()) {
                return;
            }
            mPrimaryItemId = currentItemId;
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            Fragment toResume = null;
            for (Map.Entry<Long, Fragment> entry : mFragments.entrySet()) {
                Fragment fragment = entry.getValue();
                if (!fragment.isAdded()) {
                    continue;
                }
                if (entry.getKey() != mPrimaryItemId) {
                    transaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED);
                } else {
                    toResume = fragment;
                }
            }
            if (toResume != null) {
                transaction.setMaxLifecycle(toResume, Lifecycle.State.RESUMED);
            }
            if (!transaction.isEmpty()) {
                transaction.commitNow();
            }
        }

        private ViewPager2 inferViewPager(RecyclerView recyclerView) {
            ViewParent parent = recyclerView.getParent();
            if (parent instanceof ViewPager2) {
                return (ViewPager2) parent;
            }
            throw new IllegalStateException("Expected ViewPager2 instance. Got: " + parent);
        }
    }

    @Override
    public final void setHasStableIds(boolean hasStableIds) {
        throw new UnsupportedOperationException("Stable Ids are required for the adapter to function properly, and the"
                + " adapter takes care of setting the flag.");
    }
}
