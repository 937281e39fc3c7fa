// Stand-in for Google's data transport (com.google.android.datatransport:transport-api / transport-runtime), served only as AARs: nothing is sent.
// The runtime is set up once per process; its transports encode each event with their transformer
// and then drop it, as no backend is there to take it.
package com.google.android.datatransport.runtime;

import android.content.Context;
import android.os.SystemClock;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.scheduling.Scheduler;
import com.google.android.datatransport.runtime.time.Clock;
import java.util.concurrent.Executors;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportFactory;

public final class TransportRuntime {
    private static volatile TransportRuntime instance;

    // The clocks that stamp an event and the scheduler that takes it; a transport that sends
    // through the runtime reads them.
    public final Clock eventClock = System::currentTimeMillis;
    public final Clock uptimeClock = SystemClock::elapsedRealtime;
    public final Scheduler scheduler = new DefaultScheduler(Executors.newSingleThreadExecutor());

    private TransportRuntime() {
    }

    public static void initialize(Context applicationContext) {
        if (instance == null) {
            synchronized (TransportRuntime.class) {
                if (instance == null) {
                    instance = new TransportRuntime();
                }
            }
        }
    }

    public static TransportRuntime getInstance() {
        TransportRuntime runtime = instance;
        if (runtime == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return runtime;
    }

    public TransportFactory newFactory(Destination destination) {
        return new TransportFactory() {
            @Override
            public <T> Transport<T> getTransport(String name, Class<T> payloadType, Encoding payloadEncoding, Transformer<T, byte[]> payloadTransformer) {
                return event -> payloadTransformer.apply(event.getPayload());
            }
        };
    }
}
