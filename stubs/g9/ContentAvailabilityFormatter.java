// Stands in for the one-element list that Compose foundation's text field key input applies a
// typed character's command through, under the name its caller uses.
package g9;

import java.util.Collections;
import java.util.List;

public final class ContentAvailabilityFormatter {
    private ContentAvailabilityFormatter() {
    }

    public static List toCommand(Object command) {
        return Collections.singletonList(command);
    }
}
