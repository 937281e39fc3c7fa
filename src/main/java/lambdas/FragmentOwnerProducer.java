package lambdas;

import androidx.fragment.app.Fragment;

import app.playlist.ui.FragmentArgumentsLambda;

/**
 * The fragment's value supplier under the name the premium upsell tour gives it: the same class,
 * so its cases pick the same values (case 1 is the fragment itself).
 */
public final class FragmentOwnerProducer extends FragmentArgumentsLambda {
    public FragmentOwnerProducer(Fragment fragment, int caseIndex) {
        super(fragment, caseIndex);
    }
}
