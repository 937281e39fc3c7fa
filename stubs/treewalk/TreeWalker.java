// Stand-in for the Open Measurement SDK's tree walker (shipped inside each ad SDK), under the name
// its callers use: records each visited view's state under its parent's.
package treewalk;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import walker.ViewStateProcessor;
import walker.ViewVisitor;

public final class TreeWalker implements ViewVisitor {
    @Override
    public void visit(View view, ViewStateProcessor processor, JSONObject parentState, boolean maintainScrolling) {
        JSONObject state = processor.getOutputDeviceStatus(view);
        try {
            JSONArray children = parentState.optJSONArray("childViews");
            if (children == null) {
                children = new JSONArray();
                parentState.put("childViews", children);
            }
            children.put(state);
        } catch (JSONException e) {
            // The parent's state is a plain object, so the put cannot fail.
        }
    }
}
