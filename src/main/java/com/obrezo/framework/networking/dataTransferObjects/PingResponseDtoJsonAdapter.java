package com.obrezo.framework.networking.dataTransferObjects;

import kotlin.collections.EmptySet;

import K.m0_2;

import M.u_2;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

/**
 * Handles a flat object with time, api_version, country and ip; every field is optional.
 */
public final class PingResponseDtoJsonAdapter extends JsonAdapter {
    public final u_2 options;
    public final JsonAdapter timeAdapter;
    /**
     * Boxed Double, so JSON null or a missing key leaves apiVersion null rather than failing.
     */
    public final JsonAdapter apiVersionAdapter;

    public PingResponseDtoJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index order fixes the case numbers below: 0 time, 1 api_version, 2 country, 3 ip.
        options = u_2.o("time", "api_version", "country", "ip");
        // One string adapter serves time, country and ip alike.
        timeAdapter = moshi.c(String.class, EmptySet.INSTANCE, "time");
        apiVersionAdapter = moshi.c(Double.class, EmptySet.INSTANCE, "apiVersion");
    }

    @Override
    public Object b(com.squareup.moshi.JsonReader reader1) {
        Double apiVersion = null;
        String time = null;
        String country = null;
        String ip = null;
        Intrinsics.checkNotNullParameter(reader1, "reader");
        reader1.b();
        while (reader1.h()) {
            int v = reader1.v(options);
            switch (v) {
                case 0:
                    time = (String) timeAdapter.b(reader1);
                    continue;
                case 1:
                    apiVersion = (Double) apiVersionAdapter.b(reader1);
                    continue;
                case 2:
                    country = (String) timeAdapter.b(reader1);
                    continue;
                case 3:
                    ip = (String) timeAdapter.b(reader1);
                    continue;
                // Unknown keys are consumed together with their values and dropped.
                case -1:
                    reader1.F();
                    reader1.G();
                    break;
            }
        }
        // No required-field checks follow, so even {} produces an instance with all fields null.
        reader1.d();
        return new PingResponseDto(time, apiVersion, country, ip);
    }

    @Override
    public void f(JsonWriter writer1, Object Value) {
        PingResponseDto value1 = (PingResponseDto) Value;
        Intrinsics.checkNotNullParameter(writer1, "writer");
        if (value1 == null)
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer1.b();
        writer1.f("time");
        timeAdapter.f(writer1, value1.time);
        writer1.f("api_version");
        apiVersionAdapter.f(writer1, value1.apiVersion);
        writer1.f("country");
        timeAdapter.f(writer1, value1.country);
        writer1.f("ip");
        timeAdapter.f(writer1, value1.ip);
        writer1.c();
    }

    public String toString() {
        return m0_2.j(37, "GeneratedJsonAdapter(PingResponseDto)",
                "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
