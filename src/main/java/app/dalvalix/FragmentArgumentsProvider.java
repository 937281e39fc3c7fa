/*
 * Supplies lazy providers for a fragment through one Function0 class, whose index chooses between
 * returning the fragment itself and returning its arguments Bundle. Indexes 1, 3 and 6 return the
 * arguments and throw IllegalStateException when getArguments() is null. Indexes 0, 2, 4, 5 and
 * any other value return the fragment.
 */
package app.dalvalix;

import app.text.Strings;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class FragmentArgumentsProvider extends Lambda implements Function0 {
    public final int caseIndex;
    public final Fragment fragment;

    public FragmentArgumentsProvider(Fragment fragment, int i) {
        super(0);
        this.caseIndex = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        switch (this.caseIndex) {
            case 0:
                return fragment;
            case 1:
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                // Failing here means an argument-reading caller never receives a null Bundle; the
                // message includes the fragment's toString.
                throw new IllegalStateException(Strings.concat("Fragment ", fragment, " has null arguments"));
            case 2:
                return fragment;
            case 3:
                Bundle arguments2 = fragment.getArguments();
                if (arguments2 != null) {
                    return arguments2;
                }
                throw new IllegalStateException(Strings.concat("Fragment ", fragment, " has null arguments"));
            case 4:
                return fragment;
            case 5:
                return fragment;
            case 6:
                Bundle arguments3 = fragment.getArguments();
                if (arguments3 != null) {
                    return arguments3;
                }
                throw new IllegalStateException(Strings.concat("Fragment ", fragment, " has null arguments"));
            default:
                return fragment;
        }
    }
}
