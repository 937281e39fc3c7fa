package likesnav;

import androidx.navigation.NavController;

import navigation.ChannelSearchState;
import viewmodel.VoteSource;

/**
 * The likes screen's navigator: the screen's controller, with the moves every screen's navigator
 * makes. Its kind (11) is the likes screen's own.
 */
public final class LikesNavigation extends ChannelSearchState implements VoteSource {
    public LikesNavigation(NavController navController) {
        super(navController, 11);
    }
}
