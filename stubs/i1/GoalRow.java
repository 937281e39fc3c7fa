// Stand-in for ConstraintLayout's priority goal row (androidx.constraintlayout.core.PriorityGoalRow), under
// the name its caller uses; ConstraintLayout comes only as an AAR.
package i1;

/** The solver's goal row: what its variable accessors read their variables for. */
public final class GoalRow {
}
