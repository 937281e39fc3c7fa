/*
 * Holds a static edit-distance routine that keeps only two rows of the dynamic-programming table,
 * each as long as the first string plus one.
 */
package app.timing2;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigProvider
{
    // Levenshtein edit distance; a null or empty string counts as the other string's full length.
    public static int distance(String s, String s2) {
        // Equal strings, including two nulls, give 0 before any other check.
        if (Intrinsics.areEqual(s, s2)) {
            return 0;
        }
        if (s != null && s.length() != 0) {
            if (s2 == null || s2.length() == 0) {
                return s.length();
            }
            final int length = s.length();
            final int columns = length + 1;
            final int rows = s2.length() + 1;
            // Entry i of previousRow starts as i, the cost of deleting the first i characters of
            // s; each outer pass then fills currentRow for one more character of s2.
            Integer[] previousRow = new Integer[columns];
            for (int i = 0; i < columns; ++i) {
                previousRow[i] = i;
            }
            Integer[] currentRow = new Integer[columns];
            for (int j = 0; j < columns; ++j) {
                currentRow[j] = 0;
            }
            int cost;
            int deletion;
            int insertion;
            for (int k = 1; k < rows; ++k) {
                currentRow[0] = k;
                for (int l = 1; l < columns; ++l) {
                    if (s.charAt(l - 1) == s2.charAt(k - 1)) {
                        cost = 0;
                    }
                    else {
                        cost = 1;
                    }
                    final int substitution = cost + previousRow[l - 1];
                    deletion = previousRow[l];
                    ++deletion;
                    insertion = currentRow[l - 1] + 1;
                    // Each cell takes the cheapest of deletion, insertion and substitution; for
                    // "ab" and "ac" the final row is [2, 1, 1], which gives 1.
                    currentRow[l] = Math.min(Math.min(deletion, insertion), substitution);
                }
                // the row just filled becomes the previous row of the next pass
                final Integer[] finishedRow = currentRow;
                currentRow = previousRow;
                previousRow = finishedRow;
            }
            // After the last swap the finished row sits in previousRow, so its last entry is the
            // answer.
            return previousRow[length];
        }
        if (s2 != null) {
            return s2.length();
        }
        // Reached only when s is empty and s2 is null, which gives Integer.MAX_VALUE.
        return Integer.MAX_VALUE;
    }
}
