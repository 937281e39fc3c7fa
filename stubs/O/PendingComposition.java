// Stands in for Compose foundation's TextPreparedSelectionState, under the name its caller uses:
// the horizontal position a run of up and down moves keeps to, null until such a move starts.
package O;

public final class PendingComposition {
    public Integer value;
}
