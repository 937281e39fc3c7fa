/*
 * Supplies one value, chosen by kind, from a single fragment each time invoke runs: the fragment
 * itself, its arguments bundle, or a navigation back stack entry. An instance is a zero-argument
 * Kotlin function, so the caller can hold it and call it later. Nothing is cached, so every call
 * reads the fragment again. Kinds 4, 6, 8, 11, 15, 19, 21, 23 and 25 return the arguments and
 * throw when there are none. Kinds 12 and 13 go through the fragment's nav controller. Every other
 * kind, including any value outside 0 to 28, returns the fragment.
 */
package app.fragment.factory;

import kotlin.jvm.internal.Lambda;

import app.coroutines2.HashUtils;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function0;

// Lazily supplies the fragment itself, its arguments or a back stack entry, depending on kind.
public final class FragmentProvider extends Lambda implements Function0 {

    /**
     * Fixed at construction and used only by the switch in invoke. Any int is accepted, and a
     * value with no case takes the default branch.
     */
    public final int kind;

    /**
     * Read on every invoke and never checked for null here. Kinds that return the fragment would
     * pass a null straight through, while the argument kinds would fail on getArguments.
     */
    public final Fragment fragment;

    public FragmentProvider(
        Fragment fragment,
        int kind
    ) {
        // The argument 0 gives the Kotlin Lambda base an arity of zero, which matches Function0
        // and its no-argument invoke.
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // For example, kind 4 on a fragment with arguments returns that Bundle, and kind 4 on a
        // fragment without arguments throws. Kind 40 matches no case, leaves the switch and
        // returns the fragment.
        switch (kind) {
            case 0:
                return this.fragment;
            case 1:
                return this.fragment;
            case 2:
                return this.fragment;
            case 3:
                return this.fragment;
            case 4:
                 {
                    Fragment target = this.fragment;
                    // The arguments are read when invoke runs, not when the provider is built, so
                    // arguments set after construction but before the first call are still seen.
                    Bundle arguments = target.getArguments();
                    // A missing bundle becomes an IllegalStateException whose message includes the
                    // fragment, so the caller never receives null from this kind.
                    if (arguments == null) {
                        throw new IllegalStateException(HashUtils.concat("Fragment ", target, " has null arguments"));
                    }
                    return arguments;
                }
            case 5:
                return this.fragment;
            case 6:
                 {
                    Fragment target = this.fragment;
                    Bundle arguments = target.getArguments();
                    if (arguments == null) {
                        throw new IllegalStateException(HashUtils.concat("Fragment ", target, " has null arguments"));
                    }
                    return arguments;
                }
            case 7:
                return this.fragment;
            case 8:
                 {
                    Fragment target = this.fragment;
                    Bundle arguments = target.getArguments();
                    if (arguments == null) {
                        throw new IllegalStateException(HashUtils.concat("Fragment ", target, " has null arguments"));
                    }
                    return arguments;
                }
            case 9:
                return this.fragment;
            case 10:
                return this.fragment;
            case 11:
                 {
                    Fragment target = this.fragment;
                    Bundle arguments = target.getArguments();
                    if (arguments == null) {
                        throw new IllegalStateException(HashUtils.concat("Fragment ", target, " has null arguments"));
                    }
                    return arguments;
                }
            case 12:
                // Finds the nav controller from this fragment, then asks it for the back stack
                // entry with the fixed id. The result is a NavBackStackEntry, the type that
                // StoreProvider kinds 16 to 21 cast their lazy value to.
                return androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).getBackStackEntry(2131427674);
            case 13:
                // Same lookup as kind 12. Each call repeats the controller search instead of
                // reusing an earlier result.
                return androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).getBackStackEntry(2131427674);
            case 14:
                return this.fragment;
            case 15:
                 {
                    Fragment target = this.fragment;
                    Bundle arguments = target.getArguments();
                    if (arguments == null) {
                        throw new IllegalStateException(HashUtils.concat("Fragment ", target, " has null arguments"));
                    }
                    return arguments;
                }
            case 16:
                return this.fragment;
            case 17:
                return this.fragment;
            case 18:
                return this.fragment;
            case 19:
                 {
                    Fragment target = this.fragment;
                    Bundle arguments = target.getArguments();
                    if (arguments == null) {
                        throw new IllegalStateException(HashUtils.concat("Fragment ", target, " has null arguments"));
                    }
                    return arguments;
                }
            case 20:
                return this.fragment;
            case 21:
                 {
                    Fragment target = this.fragment;
                    Bundle arguments = target.getArguments();
                    if (arguments == null) {
                        throw new IllegalStateException(HashUtils.concat("Fragment ", target, " has null arguments"));
                    }
                    return arguments;
                }
            case 22:
                return this.fragment;
            case 23:
                 {
                    Fragment target = this.fragment;
                    Bundle arguments = target.getArguments();
                    if (arguments == null) {
                        throw new IllegalStateException(HashUtils.concat("Fragment ", target, " has null arguments"));
                    }
                    return arguments;
                }
            case 24:
                return this.fragment;
            case 25:
                 {
                    Fragment target = this.fragment;
                    Bundle arguments = target.getArguments();
                    if (arguments == null) {
                        throw new IllegalStateException(HashUtils.concat("Fragment ", target, " has null arguments"));
                    }
                    return arguments;
                }
            case 26:
                return this.fragment;
            case 27:
                return this.fragment;
            case 28:
                return this.fragment;
        }
        // Reached only for kinds with no case, so unknown kinds behave like the plain fragment
        // kinds rather than failing.
        return this.fragment;
    }
}
