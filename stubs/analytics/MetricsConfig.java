// Stand-in for the Flurry analytics SDK's (com.flurry.android:analytics) metrics module: one
// listener on each of the SDK's providers.
package analytics;

import app.core2.Callback;

/**
 * Each listener keeps the last value its provider reported. Nothing is built into frames or sent.
 */
public final class MetricsConfig {
    public static MetricsConfig instance;

    public final Latest lastLocationListener = new Latest();
    public final Latest sessionListener = new Latest();
    public final Latest eventListener = new Latest();
    public final Latest userListener = new Latest();
    public final Latest errorListener = new Latest();
    public final Latest configListener = new Latest();
    public final Latest pageListener = new Latest();
    public final Latest cacheListener = new Latest();
    public final Latest logListener = new Latest();
    public final Latest stateListener = new Latest();
    public final Latest frameListener = new Latest();
    public final Latest wakeListener = new Latest();
    public final Latest dataListener = new Latest();
    public final Latest syncListener = new Latest();
    public final Latest reportListener = new Latest();

    public static final class Latest implements Callback {
        public volatile Object value;

        @Override
        public void onResult(Object obj) {
            value = obj;
        }
    }
}
