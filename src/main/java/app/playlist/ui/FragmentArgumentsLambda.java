/*
 * Supplies a value on demand for one held fragment, with the kind of value fixed at construction
 * by caseIndex. Most cases either return the fragment's arguments Bundle or return the fragment
 * itself. Case 3 instead asks the fragment's navigation controller for a back stack entry. Nothing
 * is cached, so each invoke call reads the fragment's state at that moment.
 */
package app.playlist.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.text.Strings;
import androidx.viewbinding.ViewBindings;

public class FragmentArgumentsLambda extends Lambda implements Function0 {
    // Selects which supplier this instance implements.
    public final int caseIndex;
    /**
     * The fragment every case reads from. It is held by reference, so invoke sees whatever
     * arguments and navigation state the fragment has when it is called, not when this object was
     * built.
     */
    public final Fragment fragment;

    /**
     * super(0) declares an arity of zero to match Function0. The index is stored without any range
     * check, so values outside 0 to 28 reach the default branch.
     */
    public FragmentArgumentsLambda(Fragment fragment, int i) {
        super(0);
        this.caseIndex = i;
        this.fragment = fragment;
    }

    /**
     * Indexes 0, 2, 4, 6, 8, 10, 12, 15, 17, 21 and 27 return the arguments Bundle, and index 3
     * returns the back stack entry. Indexes 1, 5, 7, 9, 11, 13, 14, 16, 18, 19, 20, 22 to 26, 28
     * and any other value return the fragment.
     */
    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                {
                    Fragment fragment = this.fragment;
                    // getArguments is read at call time, so a fragment with no arguments set makes
                    // this case throw instead of returning null. For example, caseIndex 0 on a
                    // fragment created without setArguments throws IllegalStateException with the
                    // message "Fragment <fragment> has null arguments".
                    Bundle arguments = fragment.getArguments();
                    if (arguments == null) {
                        throw new IllegalStateException(Strings.concat("Fragment ", fragment, " has null arguments"));
                    }
                    return arguments;
                }
            case 1:
                return this.fragment;
            case 2:
                {
                    Fragment fragment = this.fragment;
                    Bundle arguments = fragment.getArguments();
                    if (arguments == null) {
                        throw new IllegalStateException(Strings.concat("Fragment ", fragment, " has null arguments"));
                    }
                    return arguments;
                }
            case 3:
                // findNavController throws IllegalStateException when the fragment has no
                // navigation controller. getBackStackEntry throws IllegalArgumentException when no
                // entry for that destination id is currently on the back stack.
                return androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).getBackStackEntry(2131428657);
            case 4:
                {
                    Fragment fragment = this.fragment;
                    Bundle arguments = fragment.getArguments();
                    if (arguments == null) {
                        throw new IllegalStateException(Strings.concat("Fragment ", fragment, " has null arguments"));
                    }
                    return arguments;
                }
            case 5:
                return this.fragment;
            case 6:
                {
                    Fragment fragment = this.fragment;
                    Bundle arguments = fragment.getArguments();
                    if (arguments == null) {
                        throw new IllegalStateException(Strings.concat("Fragment ", fragment, " has null arguments"));
                    }
                    return arguments;
                }
            case 7:
                return this.fragment;
            case 8:
                {
                    Fragment fragment = this.fragment;
                    Bundle arguments = fragment.getArguments();
                    if (arguments == null) {
                        throw new IllegalStateException(Strings.concat("Fragment ", fragment, " has null arguments"));
                    }
                    return arguments;
                }
            case 9:
                return this.fragment;
            case 10:
                {
                    Fragment fragment = this.fragment;
                    Bundle arguments = fragment.getArguments();
                    if (arguments == null) {
                        throw new IllegalStateException(Strings.concat("Fragment ", fragment, " has null arguments"));
                    }
                    return arguments;
                }
            case 11:
                return this.fragment;
            case 12:
                {
                    Fragment fragment = this.fragment;
                    Bundle arguments = fragment.getArguments();
                    if (arguments == null) {
                        throw new IllegalStateException(Strings.concat("Fragment ", fragment, " has null arguments"));
                    }
                    return arguments;
                }
            case 13:
                return this.fragment;
            case 14:
                return this.fragment;
            case 15:
                {
                    Fragment fragment = this.fragment;
                    Bundle arguments = fragment.getArguments();
                    if (arguments == null) {
                        throw new IllegalStateException(Strings.concat("Fragment ", fragment, " has null arguments"));
                    }
                    return arguments;
                }
            case 16:
                return this.fragment;
            case 17:
                {
                    Fragment fragment = this.fragment;
                    Bundle arguments = fragment.getArguments();
                    if (arguments == null) {
                        throw new IllegalStateException(Strings.concat("Fragment ", fragment, " has null arguments"));
                    }
                    return arguments;
                }
            case 18:
                return this.fragment;
            case 19:
                return this.fragment;
            case 20:
                return this.fragment;
            case 21:
                {
                    Fragment fragment = this.fragment;
                    Bundle arguments = fragment.getArguments();
                    if (arguments == null) {
                        throw new IllegalStateException(Strings.concat("Fragment ", fragment, " has null arguments"));
                    }
                    return arguments;
                }
            case 22:
                return this.fragment;
            case 23:
                return this.fragment;
            case 24:
                return this.fragment;
            case 25:
                return this.fragment;
            case 26:
                return this.fragment;
            case 27:
                {
                    Fragment fragment = this.fragment;
                    Bundle arguments = fragment.getArguments();
                    if (arguments == null) {
                        throw new IllegalStateException(Strings.concat("Fragment ", fragment, " has null arguments"));
                    }
                    return arguments;
                }
            case 28:
                return this.fragment;
            // This branch also catches negative indexes and anything above 28, which then return
            // the fragment without an error.
            default:
                return this.fragment;
        }
    }
}
