// Stand-in for the Open Measurement SDK's view processor (shipped obfuscated inside each ad SDK),
// under the name its callers use: gives a view's state as JSON and walks the views below it.
package walker;

import android.view.View;

import org.json.JSONObject;

public interface ViewStateProcessor {
    JSONObject getOutputDeviceStatus(View view);

    void getRootViews(View view, JSONObject state, ViewVisitor visitor, boolean isRoot, boolean maintainScrolling);
}
