/*
 * Runs as a no-argument function: it copies the session's launch properties into a HashMap, wraps
 * them in an "App Launched" event with an empty collection and a null last argument, evaluates
 * that event, and passes any matched in-apps to the view model. It always returns null, so callers
 * get nothing back.
 */
package app.inapp;

import java.util.HashMap;

import org.json.JSONArray;

import kotlin.jvm.internal.Intrinsics;
import app.sort.InAppEvaluator;
import collections.EmptyCollection;
import core.CoreConfig;
import core.SessionInfo;
import events.EventData;
import kotlin.jvm.functions.Function0;
import maps.MapConversions;

// Evaluates in-apps for the "App Launched" event and shows any that match.
public final class AppLaunchedTask implements Function0 {

    public final ShowViewModel viewModel;
    public final SessionInfo session;
    public final InAppEvaluator processor;
    public final CoreConfig config;

    public AppLaunchedTask(ShowViewModel viewModel, SessionInfo session, InAppEvaluator processor, CoreConfig config) {
        this.viewModel = viewModel;
        this.session = session;
        this.processor = processor;
        this.config = config;
    }

    @Override
    public final Object invoke() {
        HashMap map = MapConversions.toHashMap(session.launchProperties());
        Intrinsics.checkNotNullParameter(map, "eventProperties");
        JSONArray array = processor.evaluate(new EventData("App Launched", map, EmptyCollection.INSTANCE, null));
        // An empty array means nothing matched, and showInApps is not called.
        if (array.length() > 0) {
            viewModel.showInApps(array);
        }
        return null;
    }

}
