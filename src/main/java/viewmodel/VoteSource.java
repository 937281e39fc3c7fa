/*
 * Combines NavigatorCallback and NavigationTarget into one type and adds no members.
 */
package viewmodel;

import app.home.NavigatorCallback;

public interface VoteSource extends NavigatorCallback, NavigationTarget {
}
