package producers;

import androidx.fragment.app.Fragment;

import app.playlist.ui.FragmentArgumentsLambda;

/**
 * The fragment's value supplier under the name the privacy settings screen gives it: the same
 * class, so its cases pick the same values.
 */
public final class FragmentValueProducer extends FragmentArgumentsLambda {
    public FragmentValueProducer(Fragment fragment, int caseIndex) {
        super(fragment, caseIndex);
    }
}
