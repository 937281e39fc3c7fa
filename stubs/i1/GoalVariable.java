// Stand-in for ConstraintLayout's solver variable (androidx.constraintlayout.core.SolverVariable), as the
// priority goal row reads it, under the name its caller uses; ConstraintLayout comes only as an AAR.
package i1;

/** A solver variable with its strengths towards the row's goal, one per strength level. */
public final class GoalVariable {
    public final float[] strengthVector = new float[9];
}
