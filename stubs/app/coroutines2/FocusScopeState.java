// Stands in for Compose foundation's TextLayoutResultProxy, under the name its caller uses: the
// lines of the laid-out text. Nothing is measured here, so no line wraps and each paragraph of the
// text is one line.
package app.coroutines2;

import java.util.ArrayList;
import java.util.List;

public final class FocusScopeState {
    private final String text;
    private final List<Integer> lineStarts = new ArrayList<>();

    public FocusScopeState(String text) {
        this.text = text;
        lineStarts.add(0);
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '\n') {
                lineStarts.add(i + 1);
            }
        }
    }

    public int getLineCount() {
        return lineStarts.size();
    }

    public int getLineForOffset(int offset) {
        int line = 0;
        while (line + 1 < lineStarts.size() && lineStarts.get(line + 1) <= offset) {
            line++;
        }
        return line;
    }

    public int getLineStart(int line) {
        return lineStarts.get(line);
    }

    // The end of a line comes before its line break.
    public int getLineEnd(int line) {
        return line + 1 < lineStarts.size() ? lineStarts.get(line + 1) - 1 : text.length();
    }
}
