// Stand-in for Google's data transport (com.google.android.datatransport:transport-api / transport-runtime), served only as AARs: nothing is sent.
package com.google.android.datatransport;

/** Makes the transports of one destination. */
public interface TransportFactory {
    <T> Transport<T> getTransport(String name, Class<T> payloadType, Encoding payloadEncoding, Transformer<T, byte[]> payloadTransformer);
}
