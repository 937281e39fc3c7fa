// Stand-in for androidx.navigation.NavController (AndroidX ships it only from Google's repository).
package androidx.navigation;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

// Opens the destinations of its graph: fragments replace each other in the host's container (on
// the host's child fragment manager's back stack), dialogs are shown over them, activities are
// started. Its own back stack mirrors what is open.
public class NavController {
    public static final String KEY_DEEP_LINK_INTENT = "android-support-nav:controller:deepLinkIntent";

    private final Context context;
    private final Activity activity;
    private NavGraph graph;
    private NavInflater inflater;
    public final kotlin.collections.ArrayDeque<NavBackStackEntry> backQueue = new kotlin.collections.ArrayDeque<>();
    /**
     * Graph entries are made on first request and kept apart from backQueue, unlike the library,
     * which puts each enclosing graph's entry on the back stack itself, under its first
     * destination.
     */
    private final Map<Integer, NavBackStackEntry> graphEntries = new HashMap<>();
    public final CopyOnWriteArrayList<OnDestinationChangedListener> onDestinationChangedListeners = new CopyOnWriteArrayList<>();
    private FragmentManager fragmentManager;
    private int containerId;
    private ViewModelProvider.Factory defaultFactory = ViewModelProvider.NewInstanceFactory.getInstance();

    // The library's own NavHostFragment set-up, lowered into the app (app.provider.DispatchingLambda
    // kinds 25 and 27), reads and writes these private fields of the controller under their short
    // names, so they keep those names here.
    /** backQueue, the same deque. */
    public final kotlin.collections.ArrayDeque<NavBackStackEntry> g = backQueue;
    /** _navigatorProvider: the navigators of the host's destinations. */
    public NavigatorProvider u = new NavigatorProvider();
    /** lifecycleOwner: the host whose lifecycle the controller follows. */
    public androidx.lifecycle.LifecycleOwner n;
    /** lifecycleObserver: registered on the lifecycle owner's lifecycle. */
    public final androidx.lifecycle.LifecycleObserver r = new androidx.lifecycle.LifecycleEventObserver() {
        // Host lifecycle events are ignored here, unlike the library, whose observer moves every
        // back stack entry's lifecycle along with the host's.
        @Override
        public void onStateChanged(androidx.lifecycle.LifecycleOwner source, Lifecycle.Event event) {
        }
    };
    /** viewModel: the store of the back stack entries' view model stores. */
    public NavControllerViewModel o;
    /** navigatorStateToRestore, backStackToRestore and deepLinkHandled, from saved state. */
    public Bundle d;
    public android.os.Parcelable[] e;
    public boolean f;
    /** backStackMap: destination id to the id of the saved back stack it starts. */
    public final Map<Integer, String> l = new java.util.LinkedHashMap<>();
    /** backStackStates: saved back stacks by id. */
    public final Map<String, kotlin.collections.ArrayDeque<NavBackStackEntryState>> m = new java.util.LinkedHashMap<>();
    /** navInflater, made on first use over the navigator provider. */
    public final kotlin.Lazy<NavInflater> B = kotlin.LazyKt.lazy(this::getNavInflater);

    final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            popBackStack();
        }
    };

    public interface OnDestinationChangedListener {
        void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments);
    }

    public NavController(Context context) {
        this.context = context;
        Context c = context;
        Activity found = null;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                found = (Activity) c;
                break;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        this.activity = found;
    }

    public Context getContext() {
        return context;
    }

    // The host: fragment destinations go into containerId of this manager.
    void setFragmentHost(FragmentManager fragmentManager, int containerId, ViewModelProvider.Factory defaultFactory) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        if (defaultFactory != null) {
            this.defaultFactory = defaultFactory;
        }
    }

    public NavInflater getNavInflater() {
        if (inflater == null) {
            inflater = new NavInflater(context, u);
        }
        return inflater;
    }

    public NavGraph getGraph() {
        if (graph == null) {
            throw new IllegalStateException("You must call setGraph() before calling getGraph()");
        }
        return graph;
    }

    public void setGraph(int graphResId) {
        setGraph(getNavInflater().inflate(graphResId), null);
    }

    public void setGraph(int graphResId, Bundle startDestinationArgs) {
        setGraph(getNavInflater().inflate(graphResId), startDestinationArgs);
    }

    public void setGraph(NavGraph graph) {
        setGraph(graph, null);
    }

    public void setGraph(NavGraph graph, Bundle startDestinationArgs) {
        while (!backQueue.isEmpty()) {
            popEntry(backQueue.lastOrNull());
        }
        this.graph = graph;
        NavDestination start = graph.findNode(graph.getStartDestinationId());
        while (start instanceof NavGraph) {
            start = ((NavGraph) start).findNode(((NavGraph) start).getStartDestinationId());
        }
        if (start == null) {
            throw new IllegalArgumentException("navigation destination " + graph.getStartDestinationId() + " is not a direct child of this NavGraph");
        }
        // Unlike the library, setting the graph neither restores a saved back stack nor tries the
        // activity's intent as a deep link; it always opens the start destination.
        navigate(start, start.addInDefaultArgs(startDestinationArgs), null);
    }

    private Iterator<NavBackStackEntry> descending() {
        List<NavBackStackEntry> reversed = new ArrayList<>(backQueue);
        java.util.Collections.reverse(reversed);
        return reversed.iterator();
    }

    /** The back stack and the deep link flag, under the keys the library saves them under. */
    public Bundle saveState() {
        // Unlike the library's saveState, no navigator state is written into this bundle.
        Bundle b = new Bundle();
        if (!backQueue.isEmpty()) {
            android.os.Parcelable[] backStack = new android.os.Parcelable[backQueue.size()];
            int index = 0;
            for (NavBackStackEntry entry : backQueue) {
                backStack[index++] = new NavBackStackEntryState(entry);
            }
            b.putParcelableArray("android-support-nav:controller:backStack", backStack);
        }
        if (!l.isEmpty()) {
            int[] destIds = new int[l.size()];
            ArrayList<String> ids = new ArrayList<>();
            int index = 0;
            for (Map.Entry<Integer, String> entry : l.entrySet()) {
                destIds[index++] = entry.getKey();
                ids.add(entry.getValue());
            }
            b.putIntArray("android-support-nav:controller:backStackDestIds", destIds);
            b.putStringArrayList("android-support-nav:controller:backStackIds", ids);
        }
        if (!m.isEmpty()) {
            ArrayList<String> stateIds = new ArrayList<>();
            for (Map.Entry<String, kotlin.collections.ArrayDeque<NavBackStackEntryState>> entry : m.entrySet()) {
                stateIds.add(entry.getKey());
                b.putParcelableArray("android-support-nav:controller:backStackStates:" + entry.getKey(), entry.getValue().toArray(new android.os.Parcelable[0]));
            }
            b.putStringArrayList("android-support-nav:controller:backStackStates", stateIds);
        }
        if (f) {
            b.putBoolean("android-support-nav:controller:deepLinkHandled", true);
        }
        return b.isEmpty() ? null : b;
    }

    public NavDestination getCurrentDestination() {
        NavBackStackEntry entry = getCurrentBackStackEntry();
        return entry != null ? entry.getDestination() : null;
    }

    public NavBackStackEntry getCurrentBackStackEntry() {
        return backQueue.lastOrNull();
    }

    public NavBackStackEntry getBackStackEntry(int destinationId) {
        Iterator<NavBackStackEntry> it = descending();
        while (it.hasNext()) {
            NavBackStackEntry entry = it.next();
            if (entry.getDestination().getId() == destinationId) {
                return entry;
            }
        }
        // A graph's entry lives while any destination inside it is on the stack.
        for (NavBackStackEntry entry : backQueue) {
            for (NavGraph parent = entry.getDestination().getParent(); parent != null; parent = parent.getParent()) {
                if (parent.getId() == destinationId) {
                    NavBackStackEntry graphEntry = graphEntries.get(destinationId);
                    if (graphEntry == null) {
                        graphEntry = new NavBackStackEntry(parent, null, defaultFactory);
                        graphEntry.setMaxLifecycle(Lifecycle.State.RESUMED);
                        graphEntries.put(destinationId, graphEntry);
                    }
                    return graphEntry;
                }
            }
        }
        throw new IllegalArgumentException("No destination with ID " + destinationId + " is on the NavController's back stack. The current destination is " + getCurrentDestination());
    }

    public void navigate(int resId) {
        navigate(resId, null);
    }

    public void navigate(int resId, Bundle args) {
        navigate(resId, args, null);
    }

    public void navigate(int resId, Bundle args, NavOptions navOptions) {
        NavDestination currentNode = backQueue.isEmpty() ? graph : getCurrentDestination();
        if (currentNode == null) {
            throw new IllegalStateException("no current navigation node");
        }
        int destId = resId;
        NavAction navAction = currentNode.getAction(resId);
        Bundle combinedArgs = null;
        if (navAction != null) {
            if (navOptions == null) {
                navOptions = navAction.getNavOptions();
            }
            destId = navAction.getDestinationId();
            Bundle navActionArgs = navAction.getDefaultArguments();
            if (navActionArgs != null) {
                combinedArgs = new Bundle(navActionArgs);
            }
        }
        if (args != null) {
            if (combinedArgs == null) {
                combinedArgs = new Bundle();
            }
            combinedArgs.putAll(args);
        }
        if (destId == 0 && navOptions != null && navOptions.getPopUpToId() != -1) {
            popBackStack(navOptions.getPopUpToId(), navOptions.isPopUpToInclusive());
            return;
        }
        if (destId == 0) {
            throw new IllegalArgumentException("Destination id == 0 can only be used in conjunction with a valid navOptions.popUpTo");
        }
        NavDestination node = graph != null ? graph.findNode(destId) : null;
        if (node == null) {
            throw new IllegalArgumentException("Navigation action/destination " + resourceName(destId) + " cannot be found from the current destination " + currentNode);
        }
        navigate(node, node.addInDefaultArgs(combinedArgs), navOptions);
    }

    public void navigate(NavDirections directions) {
        navigate(directions.getActionId(), directions.getArguments(), null);
    }

    public void navigate(NavDirections directions, NavOptions navOptions) {
        navigate(directions.getActionId(), directions.getArguments(), navOptions);
    }

    private void navigate(NavDestination node, Bundle args, NavOptions navOptions) {
        while (node instanceof NavGraph) {
            NavGraph nested = (NavGraph) node;
            node = nested.findNode(nested.getStartDestinationId());
            if (node == null) {
                throw new IllegalArgumentException("navigation destination " + nested.getStartDestinationId() + " is not a direct child of this NavGraph");
            }
            args = node.addInDefaultArgs(args);
        }
        if (navOptions != null && navOptions.getPopUpToId() != -1) {
            popBackStackInternal(navOptions.getPopUpToId(), navOptions.isPopUpToInclusive(), true);
        }
        NavBackStackEntry current = getCurrentBackStackEntry();
        // A single-top navigation to the destination already on top returns here and keeps the old
        // entry and its arguments, unlike the library, which relaunches the top destination with
        // the new arguments.
        if (navOptions != null && navOptions.shouldLaunchSingleTop() && current != null && current.getDestination().getId() == node.getId()) {
            return;
        }
        if ("activity".equals(node.getNavigatorName())) {
            Intent intent = new Intent().setClassName(context, node.getClassName());
            if (args != null) {
                intent.putExtras(args);
            }
            if (activity == null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return;
        }
        // As the library does, a destination that is not a dialog closes the dialogs on top.
        if (!"dialog".equals(node.getNavigatorName())) {
            while (!backQueue.isEmpty() && "dialog".equals(backQueue.lastOrNull().getDestination().getNavigatorName())) {
                popEntry(backQueue.lastOrNull());
            }
        }
        // The entry gets a ViewModelStore of its own rather than one from the
        // NavControllerViewModel in o, unlike the library, so its view models do not outlive the
        // controller across a configuration change.
        NavBackStackEntry entry = new NavBackStackEntry(node, args, defaultFactory);
        boolean first = backQueue.isEmpty();
        open(entry, first);
        backQueue.addLast(entry);
        updateLifecycles();
        dispatchOnDestinationChanged();
    }

    private void open(NavBackStackEntry entry, boolean first) {
        NavDestination node = entry.getDestination();
        if (fragmentManager == null) {
            return;
        }
        if (node.getClassName() == null) {
            throw new IllegalStateException("Fragment class was not set");
        }
        Fragment fragment = fragmentManager.getFragmentFactory().instantiate(context.getClassLoader(), node.getClassName());
        fragment.setArguments(entry.getArguments());
        if ("dialog".equals(node.getNavigatorName())) {
            if (!(fragment instanceof DialogFragment)) {
                throw new IllegalArgumentException("Dialog destination " + node.getClassName() + " is not an instance of DialogFragment");
            }
            // As DialogFragmentNavigator does, a dialog that closes itself (dismissed or
            // cancelled: stopped with its dialog no longer showing) takes its entry off the stack.
            fragment.getLifecycle().addObserver((androidx.lifecycle.LifecycleEventObserver) (source, event) -> {
                Dialog dialog = ((DialogFragment) fragment).getDialog();
                if (event == Lifecycle.Event.ON_STOP && (dialog == null || !dialog.isShowing()) && backQueue.contains(entry)) {
                    popEntry(entry);
                    updateLifecycles();
                    dispatchOnDestinationChanged();
                }
            });
            ((DialogFragment) fragment).show(fragmentManager, entry.getId());
            return;
        }
        // Unlike FragmentNavigator, no enter, exit or pop animations from the navigation options
        // are applied to this transaction.
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(containerId, fragment, entry.getId());
        ft.setPrimaryNavigationFragment(fragment);
        if (!first) {
            ft.addToBackStack(entry.getId());
        }
        ft.setReorderingAllowed(true);
        ft.commit();
    }

    private void popEntry(NavBackStackEntry entry) {
        backQueue.remove(entry);
        if (fragmentManager != null && !fragmentManager.isDestroyed()) {
            if ("dialog".equals(entry.getDestination().getNavigatorName())) {
                Fragment dialog = fragmentManager.findFragmentByTag(entry.getId());
                if (dialog instanceof DialogFragment) {
                    ((DialogFragment) dialog).dismissAllowingStateLoss();
                }
            } else if (!backQueue.isEmpty() && !fragmentManager.isStateSaved()) {
                fragmentManager.popBackStack(entry.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        }
        entry.destroy();
        // Graph entries whose destinations are all gone go with them.
        List<Integer> gone = new ArrayList<>();
        for (Integer graphId : graphEntries.keySet()) {
            boolean inUse = false;
            for (NavBackStackEntry e : backQueue) {
                for (NavGraph p = e.getDestination().getParent(); p != null && !inUse; p = p.getParent()) {
                    inUse = p.getId() == graphId;
                }
            }
            if (!inUse) {
                gone.add(graphId);
            }
        }
        for (Integer graphId : gone) {
            graphEntries.remove(graphId).destroy();
        }
    }

    public boolean popBackStack() {
        // Unlike the library, which pops even the last entry and leaves the stack empty, this
        // refuses with one entry or none and returns false.
        if (backQueue.size() <= 1) {
            return false;
        }
        NavBackStackEntry current = getCurrentBackStackEntry();
        return popBackStack(current.getDestination().getId(), true);
    }

    public boolean popBackStack(int destinationId, boolean inclusive) {
        boolean popped = popBackStackInternal(destinationId, inclusive);
        if (popped) {
            updateLifecycles();
            dispatchOnDestinationChanged();
        }
        return popped;
    }

    private boolean popBackStackInternal(int destinationId, boolean inclusive) {
        return popBackStackInternal(destinationId, inclusive, false);
    }

    // A graph's id pops every destination from the first one inside it up, as the graph's own
    // entry sits under that one. Before a navigation the whole stack may go, since the new
    // destination takes its place at once.
    private boolean popBackStackInternal(int destinationId, boolean inclusive, boolean replaced) {
        List<NavBackStackEntry> entries = new ArrayList<>(backQueue);
        int from = -1;
        for (int i = entries.size() - 1; i >= 0; i--) {
            if (entries.get(i).getDestination().getId() == destinationId) {
                from = inclusive ? i : i + 1;
                break;
            }
        }
        for (int i = 0; i < entries.size() && from == -1; i++) {
            for (NavGraph parent = entries.get(i).getDestination().getParent(); parent != null; parent = parent.getParent()) {
                if (parent.getId() == destinationId) {
                    from = i;
                    break;
                }
            }
        }
        if (from == -1) {
            return false;
        }
        if (from == 0 && !replaced) {
            // The first destination stays: there is nothing under it to show.
            from = 1;
        }
        List<NavBackStackEntry> toPop = new ArrayList<>(entries.subList(Math.min(from, entries.size()), entries.size()));
        java.util.Collections.reverse(toPop);
        for (NavBackStackEntry entry : toPop) {
            popEntry(entry);
        }
        return !toPop.isEmpty();
    }

    public boolean handleDeepLink(Intent intent) {
        if (intent == null || graph == null) {
            return false;
        }
        Uri uri = intent.getData();
        if (uri == null) {
            return false;
        }
        // Only the intent's data URI is matched, and the match is opened on top of the current
        // stack; unlike the library, deep link ids in the extras are ignored and no back stack of
        // parent destinations is built.
        NavDestination node = graph.findDeepLink(uri);
        if (node == null) {
            return false;
        }
        Bundle args = new Bundle();
        args.putParcelable(KEY_DEEP_LINK_INTENT, intent);
        Bundle extras = intent.getExtras();
        if (extras != null) {
            args.putAll(extras);
        }
        navigate(node, node.addInDefaultArgs(args), null);
        return true;
    }

    private void updateLifecycles() {
        NavBackStackEntry top = backQueue.lastOrNull();
        for (NavBackStackEntry entry : backQueue) {
            // Entries under the top are always CREATED and the top is always RESUMED, whatever the
            // host's state, unlike the library, which keeps entries under a dialog STARTED and
            // caps every entry at the host's lifecycle.
            entry.setMaxLifecycle(entry == top ? Lifecycle.State.RESUMED : Lifecycle.State.CREATED);
        }
        onBackPressedCallback.setEnabled(backQueue.size() > 1);
    }

    private void dispatchOnDestinationChanged() {
        NavBackStackEntry current = getCurrentBackStackEntry();
        if (current == null) {
            return;
        }
        for (OnDestinationChangedListener listener : onDestinationChangedListeners) {
            listener.onDestinationChanged(this, current.getDestination(), current.getArguments());
        }
    }

    private String resourceName(int id) {
        try {
            return context.getResources().getResourceName(id);
        } catch (RuntimeException e) {
            return String.valueOf(id);
        }
    }
}
