/*
 * Supplies values tied to one fragment, chosen by an int variant fixed at construction: the
 * fragment itself, its arguments Bundle, the host activity's ViewModelStore, default
 * CreationExtras or default factory, or a back-stack entry from the fragment's NavController. Many
 * variants behave identically, so the number mainly tells call sites apart. Each call queries the
 * fragment's state at that moment rather than a value cached at construction.
 */
package app.premium2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.text.Strings;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import androidx.viewbinding.ViewBindings;

public final class FragmentArgumentProvider extends Lambda implements Function0 {
    /**
     * Values 0 to 28 have their own cases; any other value falls to the default and returns the
     * fragment.
     */
    public final int variant;
    public final Fragment fragment;

    public FragmentArgumentProvider(Fragment fragment, int variant) {
        super(0);
        this.variant = variant;
        this.fragment = fragment;
    }

    // Each variant supplies the fragment itself, its arguments, or an activity-scoped value
    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        switch(this.variant) {
            case 0: {
                // Cases 0, 2, 10, 12 and 14 all return the arguments Bundle and throw
                // IllegalStateException naming the fragment when none was set, so a missing Bundle
                // fails here instead of later.
                Bundle bundle = fragment.getArguments();
                if(bundle == null) {
                    throw new IllegalStateException(Strings.concat("Fragment ", fragment, " has null arguments"));
                }
                return bundle;
            }
            case 1: {
                // Cases 1, 3 to 6, 11, 13, 15, 19, 27 and the default return the fragment
                // unchanged.
                return fragment;
            }
            case 2: {
                Bundle bundle = fragment.getArguments();
                if(bundle == null) {
                    throw new IllegalStateException(Strings.concat("Fragment ", fragment, " has null arguments"));
                }
                return bundle;
            }
            case 3: {
                return fragment;
            }
            case 4: {
                return fragment;
            }
            case 5: {
                return fragment;
            }
            case 6: {
                return fragment;
            }
            case 7: {
                // Cases 7 to 9, 16 to 18, 20 to 22 and 23 to 25 each give the store, creation
                // extras and factory of the host activity, the three inputs a ViewModelProvider
                // takes, so view models obtained through them are shared at activity scope;
                // requireActivity throws IllegalStateException when the fragment is not attached.
                return fragment.requireActivity().getViewModelStore();
            }
            case 8: {
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            }
            case 9: {
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            }
            case 10: {
                Bundle bundle = fragment.getArguments();
                if(bundle == null) {
                    throw new IllegalStateException(Strings.concat("Fragment ", fragment, " has null arguments"));
                }
                return bundle;
            }
            case 11: {
                return fragment;
            }
            case 12: {
                Bundle bundle = fragment.getArguments();
                if(bundle == null) {
                    throw new IllegalStateException(Strings.concat("Fragment ", fragment, " has null arguments"));
                }
                return bundle;
            }
            case 13: {
                return fragment;
            }
            case 14: {
                Bundle bundle = fragment.getArguments();
                if(bundle == null) {
                    throw new IllegalStateException(Strings.concat("Fragment ", fragment, " has null arguments"));
                }
                return bundle;
            }
            case 15: {
                return fragment;
            }
            case 16: {
                return fragment.requireActivity().getViewModelStore();
            }
            case 17: {
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            }
            case 18: {
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            }
            case 19: {
                return fragment;
            }
            case 20: {
                return fragment.requireActivity().getViewModelStore();
            }
            case 21: {
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            }
            case 22: {
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            }
            case 23: {
                return fragment.requireActivity().getViewModelStore();
            }
            case 24: {
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            }
            case 25: {
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            }
            case 26: {
                // Cases 26 and 28 look up the back-stack entry for one fixed destination id;
                // findNavController throws when no NavController is found, and getBackStackEntry
                // throws IllegalArgumentException when that destination is not on the back stack.
                return androidx.navigation.fragment.NavHostFragment.findNavController(fragment).getBackStackEntry(2131428657);
            }
            case 27: {
                return fragment;
            }
            case 28: {
                return androidx.navigation.fragment.NavHostFragment.findNavController(fragment).getBackStackEntry(2131428657);
            }
            default: {
                return fragment;
            }
        }
    }
}
