// Stand-in for the Open Measurement SDK's child view visitor (shipped obfuscated inside each ad
// SDK), under the name its callers use.
package walker;

import android.view.View;

import org.json.JSONObject;

public interface ViewVisitor {
    void visit(View view, ViewStateProcessor processor, JSONObject parentState, boolean maintainScrolling);
}
