// Stand-in for the shrinker's outlined calls into the platform's adservices measurement API
// (android.adservices.measurement), which the ads-adservices measurement client makes through
// static one-call wrappers; under its caller's name, as app.topics.TopicsApi does for topics.
package app.provider;

import android.adservices.measurement.DeletionRequest;
import android.adservices.measurement.MeasurementManager;
import android.adservices.measurement.WebSourceParams;
import android.adservices.measurement.WebSourceRegistrationRequest;
import android.adservices.measurement.WebTriggerParams;
import android.adservices.measurement.WebTriggerRegistrationRequest;
import android.net.Uri;
import android.os.OutcomeReceiver;
import android.view.InputEvent;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public abstract class MeasurementApi {
    public static Class<MeasurementManager> getMeasurementManagerClass() {
        return MeasurementManager.class;
    }

    public static MeasurementManager asMeasurementManager(Object obj) {
        return (MeasurementManager) obj;
    }

    public static DeletionRequest.Builder newDeletionRequestBuilder() {
        return new DeletionRequest.Builder();
    }

    // The shipped call sites lost the builders' arguments (the web parameters and the top
    // origin); with none, the platform builder refuses the request with IllegalArgumentException,
    // as those call sites end in a throw after it.
    public static WebSourceRegistrationRequest.Builder newWebSourceRequestBuilder() {
        return new WebSourceRegistrationRequest.Builder(new ArrayList<WebSourceParams>(), Uri.EMPTY);
    }

    public static WebTriggerRegistrationRequest.Builder newWebTriggerRequestBuilder() {
        return new WebTriggerRegistrationRequest.Builder(new ArrayList<WebTriggerParams>(), Uri.EMPTY);
    }

    public static void getMeasurementApiStatus(MeasurementManager manager, Executor executor, OutcomeReceiver receiver) {
        manager.getMeasurementApiStatus(executor, receiver);
    }

    public static void registerSource(MeasurementManager manager, Uri uri, InputEvent inputEvent, Executor executor, OutcomeReceiver receiver) {
        manager.registerSource(uri, inputEvent, executor, receiver);
    }

    public static void registerTrigger(MeasurementManager manager, Uri uri, Executor executor, OutcomeReceiver receiver) {
        manager.registerTrigger(uri, executor, receiver);
    }
}
