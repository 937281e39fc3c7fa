/*
 * Merges earlier track votes with a batch of vote updates. computeUpdates keeps the previous votes
 * that a SwitchLambda predicate does not remove, then appends the track votes of updates that add
 * an up-vote. anyMatches reports whether any vote in a list matches a given vote by
 * TrackVote.matches. Both list fields must be set before computeUpdates runs.
 */
package app.tracks;

import app.vote.TrackVote;
import app.vote.TrackVoteUpdate;
import app.vote.VoteType;
import app.vote.VoteUpdateType;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import app.lambda.SwitchLambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SkuUpdate {

  public List<TrackVote> previousItems;
  public List<TrackVoteUpdate> unfilteredNewItems;

  /**
   * Returns a new list; toMutableList copies previousItems first, so removal does not change that
   * field.
   */
  public final ArrayList<TrackVote> computeUpdates() {
    // Newly added up-votes
    ArrayList bestAdditions = new ArrayList();
    for (Object element : (Iterable) this.unfilteredNewItems) {
      TrackVoteUpdate vote = (TrackVoteUpdate) element;
      // Only ADD updates whose vote is UP pass; any other update type or vote type is dropped
      // here.
      if ((vote.voteUpdateType == VoteUpdateType.ADD)
          && vote.trackVote.getVoteType() == VoteType.UP) {
        bestAdditions.add(element);
      }
    }
    ArrayList bestAdditionTrackVotes = new ArrayList(CollectionsKt.collectionSizeOrDefault(bestAdditions, 10));
    for (Object item : bestAdditions) {
      TrackVoteUpdate it = (TrackVoteUpdate) item;
      bestAdditionTrackVotes.add(it.trackVote);
    }

    ArrayList previousTrackVotes = (ArrayList) CollectionsKt.toMutableList(this.previousItems);
    // Holds every update's track vote, whatever its type, and is given to the removal predicate.
    ArrayList filteredItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(this.unfilteredNewItems, 10));
    for (TrackVoteUpdate it : this.unfilteredNewItems) {
      filteredItems.add(it.trackVote);
    }

    // Sorts the previous votes in place, then appends the new up-votes
    CollectionsKt.removeAll(previousTrackVotes, (kotlin.jvm.functions.Function1) new SwitchLambda(29, this, filteredItems));

    // Remaining previous votes come first, then new up-votes in update order: previous [a, b] with
    // b removed and up-vote c added gives [a, c].
    return (ArrayList) CollectionsKt.plus(previousTrackVotes, bestAdditionTrackVotes);
  }

  public static final boolean anyMatches(SkuUpdate skuUpdate, List list, TrackVote trackVote) {
    Iterable votes = list;
    // An empty collection gives false at once; any other iterable is walked until a match.
    if (votes instanceof Collection && ((Collection) votes).isEmpty()) {
      return false;
    }
    for (Object element : votes) {
      TrackVote it = (TrackVote) element;
      if (it.matches(trackVote)) {
        return true;
      }
    }
    return false;
  }
}
