/*
 * Bundles many small helpers behind one class, where the kind set by the constructor decides what
 * payload and size mean: a bitmap compression format plus quality for transcoding, a list of Moshi
 * adapter bindings plus an insertion index, an LRU map plus a per-value size limit, a growable
 * char buffer plus its used length, a byte scratch buffer plus a running count of bytes decoded, a
 * lazily loaded codec array plus the codec-list flag, and others. Each method casts payload to the
 * one type it expects, so it must only be called on an instance whose constructor stored that
 * type. The char-buffer methods share state: append2 calls ensureCapacity, toString reads the
 * filled part, and recycle offers the array to a shared pool.
 */
package app.ui.ext;

import E1.MediaCodecListCompat;

import Ea.z_2;

import com.squareup.moshi.JsonReader.Options;

import P7.Resource;

import V.StringUtils;

import W7.BytesResource;

import android.graphics.Bitmap;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.util.SparseArray;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.ByteArrayOutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.ToJson;

import nb.CacheConfig;
import nb.ConfigSource;
import nb.SizeLimit;

import w.r_2;

import w2.H_2;

import app.sync3.A_2;
import app.sync3.K_2;

import P1.ObjectWrapper;
import U8.LruMap;
import T9.ExtractorInput;
import c3.BillingResult;
import I2.EmailAlreadyInUseContent;
import kotlin.jvm.internal.Intrinsics;
import b8.ResourceTranscoder;

public final class PayloadHolder implements MediaCodecListCompat, ResourceTranscoder, fa.v_2 {
    /**
     * Fixed at construction; it picks the constructor branch that runs and how toString formats
     * the instance.
     */
    public final int kind;
    public Object payload;
    public int size;

    /**
     * The byte argument only selects this overload. Kind 7 sets JPEG at quality 100 for transcode,
     * kind 14 starts an empty binding list with insertion index 0, kind 20 sets size 300 with a
     * fresh r_2, and every other kind gets the z_2 scratch buffer that readVarLong reads through
     * its a array.
     */
    public PayloadHolder(byte b6, int i19) {
        this.kind = i19;
        switch (i19) {
            case 7:
                this.payload = (Bitmap.CompressFormat) Bitmap.CompressFormat.JPEG;
                this.size = 100;
                return;
            case 14:
                this.payload = new ArrayList();
                this.size = 0;
                return;
            case 20:
                this.size = 300;
                r_2 defaults = w.j.a;
                this.payload = new r_2();
                return;
            default:
                this.payload = new z_2(8);
                return;
        }
    }

    /**
     * Kind 11 keeps a single flag in size: 1 when either argument is true, 0 only when both are
     * false.
     */
    public PayloadHolder(boolean z, boolean z2) {
        this.kind = 11;
        this.size = (z || z2) ? 1 : 0;
    }

    /**
     * Writes the whole bitmap into an in-memory stream using payload as the format and size as the
     * quality (100 for kind 7), and only after that calls c() on the source, so the bitmap has
     * been fully read before that call.
     */
    @Override
    public final Resource transcode(Resource resource, Options options) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ((Bitmap) resource.get()).compress((Bitmap.CompressFormat) this.payload, this.size, byteArrayOutputStream);
        resource.c();
        return new BytesResource(byteArrayOutputStream.toByteArray());
    }

    @Override
    public boolean isFeatureSupported(String str, String str2, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return codecCapabilities.isFeatureSupported(str);
    }

    @Override
    public boolean isFeatureRequired(String str, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return codecCapabilities.isFeatureRequired(str);
    }

    /**
     * Kind 15: the size of 2 becomes the SizeLimit that createSettings attaches to the config it
     * builds.
     */
    public PayloadHolder(ConfigSource configSource) {
        this.kind = 15;
        this.payload = configSource;
        this.size = 2;
    }

    /**
     * Kind 12 allocates a zeroed byte array of length i19 with nothing used yet. Any other kind
     * wraps an LruMap built from i19 and keeps the same i19 as the largest value size that
     * cacheValue will store.
     */
    public PayloadHolder(int i19, int i29) {
        this.kind = i29;
        switch (i29) {
            case 12:
                this.payload = new byte[i19];
                this.size = 0;
                return;
            default:
                ObjectWrapper objectWrapper = new ObjectWrapper();
                objectWrapper.delegate = new LruMap(i19);
                this.size = i19;
                this.payload = objectWrapper;
                return;
        }
    }

    /**
     * Stores the arguments as given; it differs from the next constructor only in parameter order.
     */
    public PayloadHolder(int i19, Object obj, int i29) {
        this.kind = i29;
        this.size = i19;
        this.payload = obj;
    }

    public PayloadHolder(Object obj, int i19, int i29) {
        this.kind = i29;
        this.payload = obj;
        this.size = i19;
    }

    /**
     * Payload stays null and size 0; a null payload is what makes the codec methods load their
     * array on first use.
     */
    public PayloadHolder(int i19, char c19) {
        this.kind = i19;
    }

    public final void registerJsonAdapters(Object obj) {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        for (Class<?> cls = obj.getClass(); cls != Object.class; cls = cls.getSuperclass()) {
            for (Method method : cls.getDeclaredMethods()) {
                if (method.isAnnotationPresent(ToJson.class)) {
                    // Lets private or package-private adapter methods be invoked later through
                    // reflection.
                    method.setAccessible(true);
                    Type genericReturnType = method.getGenericReturnType();
                    Type[] genericParameterTypes = method.getGenericParameterTypes();
                    Annotation[][] parameterAnnotations = method.getParameterAnnotations();
                    kd.d_2 jsonAdapterMethod;
                    toJsonBinding:
                    {
                        // Streaming form: void toJson(JsonWriter, T, JsonAdapter...)
                        if (genericParameterTypes.length >= 2 && genericParameterTypes[0] == JsonWriter.class && genericReturnType == Void.TYPE) {
                            // Every parameter after the value must be a parameterized JsonAdapter;
                            // e.g. toJson(JsonWriter, Foo, String) fails this loop, then fails the
                            // one-parameter check below and throws.
                            int length = genericParameterTypes.length;
                            boolean z3 = true;
                            for (int i19 = 2; i19 < length; i19++) {
                                Type type = genericParameterTypes[i19];
                                if (!(type instanceof ParameterizedType) || (((ParameterizedType) type).getRawType() != JsonAdapter.class)) {
                                    z3 = false;
                                }
                            }
                            if (z3) {
                                // Delegate adapters start at parameter index 2, after the writer
                                // and the value.
                                jsonAdapterMethod = new kd.b_2(genericParameterTypes[1], com.squareup.moshi.internal.Util.jsonAnnotations(parameterAnnotations[1]), obj, method, genericParameterTypes.length, 2, true, 0);
                                break toJsonBinding;
                            }
                        }
                        // Reached when the streaming form does not match; only a single-parameter
                        // method with a non-void return is accepted here.
                        if (genericParameterTypes.length != 1 || genericReturnType == Void.TYPE) {
                            throw new IllegalArgumentException("Unexpected signature for " + method + ".\n@ToJson method signatures may have one of the following structures:\n    <any access modifier> void toJson(JsonWriter writer, T value) throws <any>;\n    <any access modifier> void toJson(JsonWriter writer, T value, JsonAdapter<any> delegate, <any more delegates>) throws <any>;\n    <any access modifier> R toJson(T value) throws <any>;\n");
                        }
                        Set noAnnotations = com.squareup.moshi.internal.Util.NO_ANNOTATIONS;
                        Set e6 = com.squareup.moshi.internal.Util.jsonAnnotations(method.getAnnotations());
                        Set e8 = com.squareup.moshi.internal.Util.jsonAnnotations(parameterAnnotations[0]);
                        boolean z = false;
                        // Any annotation whose simple name is Nullable counts, whatever package it
                        // comes from.
                        for (Annotation annotation : parameterAnnotations[0]) {
                            if (annotation.annotationType().getSimpleName().equals("Nullable")) {
                                z = true;
                            }
                        }
                        jsonAdapterMethod = new kd.c_2(genericParameterTypes[0], e8, obj, method, genericParameterTypes.length, z, genericParameterTypes, genericReturnType, e8, e6, 0);
                    }
                    // kd.e_2.b looks for an earlier binding with the same a and b as the new one;
                    // a match rejects the new method, and both methods are named in the error.
                    kd.d_2 b19 = kd.e_2.b(arrayList, jsonAdapterMethod.a, jsonAdapterMethod.b);
                    if (b19 == null) {
                        arrayList.add(jsonAdapterMethod);
                    } else {
                        throw new IllegalArgumentException("Conflicting @ToJson methods:\n    " + b19.d + "\n    " + jsonAdapterMethod.d);
                    }
                }
                if (method.isAnnotationPresent(FromJson.class)) {
                    method.setAccessible(true);
                    Type genericReturnType2 = method.getGenericReturnType();
                    Set noAnnotations2 = com.squareup.moshi.internal.Util.NO_ANNOTATIONS;
                    Set e18 = com.squareup.moshi.internal.Util.jsonAnnotations(method.getAnnotations());
                    Type[] genericParameterTypes2 = method.getGenericParameterTypes();
                    Annotation[][] parameterAnnotations2 = method.getParameterAnnotations();
                    kd.d_2 jsonAdapterMethod2;
                    fromJsonBinding:
                    {
                        // Streaming form: R fromJson(JsonReader, JsonAdapter...)
                        if (genericParameterTypes2.length >= 1 && genericParameterTypes2[0] == JsonReader.class && genericReturnType2 != Void.TYPE) {
                            // Delegates start at index 1 here, since the reader is the only fixed
                            // parameter; e.g. fromJson(JsonReader, JsonAdapter<Bar>) passes, while
                            // fromJson(JsonReader, int) falls through and throws.
                            int length2 = genericParameterTypes2.length;
                            boolean z9 = true;
                            for (int i29 = 1; i29 < length2; i29++) {
                                Type type2 = genericParameterTypes2[i29];
                                if (!(type2 instanceof ParameterizedType) || (((ParameterizedType) type2).getRawType() != JsonAdapter.class)) {
                                    z9 = false;
                                }
                            }
                            if (z9) {
                                jsonAdapterMethod2 = new kd.b_2(genericReturnType2, e18, obj, method, genericParameterTypes2.length, 1, true, 1);
                                break fromJsonBinding;
                            }
                        }
                        // Simple form: exactly one value parameter converted into a non-void
                        // result.
                        if (genericParameterTypes2.length != 1 || genericReturnType2 == Void.TYPE) {
                            throw new IllegalArgumentException("Unexpected signature for " + method + ".\n@FromJson method signatures may have one of the following structures:\n    <any access modifier> R fromJson(JsonReader jsonReader) throws <any>;\n    <any access modifier> R fromJson(JsonReader jsonReader, JsonAdapter<any> delegate, <any more delegates>) throws <any>;\n    <any access modifier> R fromJson(T value) throws <any>;\n");
                        }
                        Set e28 = com.squareup.moshi.internal.Util.jsonAnnotations(parameterAnnotations2[0]);
                        boolean z10 = false;
                        for (Annotation annotation2 : parameterAnnotations2[0]) {
                            if (annotation2.annotationType().getSimpleName().equals("Nullable")) {
                                z10 = true;
                            }
                        }
                        jsonAdapterMethod2 = new kd.c_2(genericReturnType2, e18, obj, method, genericParameterTypes2.length, z10, genericParameterTypes2, genericReturnType2, e28, e18, 1);
                    }
                    kd.d_2 b26 = kd.e_2.b(arrayList2, jsonAdapterMethod2.a, jsonAdapterMethod2.b);
                    if (b26 == null) {
                        arrayList2.add(jsonAdapterMethod2);
                    } else {
                        throw new IllegalArgumentException("Conflicting @FromJson methods:\n    " + b26.d + "\n    " + jsonAdapterMethod2.d);
                    }
                }
            }
        }
        // Checked only after the whole hierarchy is scanned, so methods inherited from any
        // superclass count.
        if (arrayList.isEmpty() && arrayList2.isEmpty()) {
            throw new IllegalArgumentException("Expected at least one @ToJson or @FromJson method on ".concat(obj.getClass().getName()));
        }
        kd.e_2 adapterBindings = new kd.e_2(arrayList, arrayList2);
        ((ArrayList) this.payload).add(this.size++, adapterBindings);
    }

    /**
     * Measures the value with EmailAlreadyInUseContent.sizeOf and compares it with the limit in
     * size. An oversized value is not stored and also evicts any earlier value under the same key,
     * so no stale entry remains; e.g. with limit 100, a value sized 150 leaves the key absent.
     */
    public final void cacheValue(Object obj, String str) {
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(obj, "value");
        int L19 = EmailAlreadyInUseContent.sizeOf(obj);
        int i19 = this.size;
        ObjectWrapper objectWrapper = (ObjectWrapper) this.payload;
        if (L19 > i19) {
            objectWrapper.getClass();
            ((LruMap) objectWrapper.delegate).remove(str);
            return;
        }
        objectWrapper.getClass();
        ((LruMap) objectWrapper.delegate).put(str, obj);
    }

    /**
     * Builds a K_2 from the float and A_2.c, sets its c field to 0, stores it in the r_2 payload
     * under i19, and returns that same object to the caller.
     */
    public final K_2 insertFloatValue(int i19, Float f10) {
        K_2 animation = new K_2(f10, A_2.c);
        animation.c = 0;
        ((r_2) this.payload).i(i19, animation);
        return animation;
    }

    /**
     * Hands the stored size to the bottom sheet behavior's B method and reports true without
     * checking any result.
     */
    @Override
    public final boolean g(View view) {
        ((BottomSheetBehavior) this.payload).B(this.size);
        return true;
    }

    @Override
    public final int getCodecCount() {
        // The codec array is fetched once, using size as the MediaCodecList kind, and cached in
        // payload for both codec methods.
        if (((MediaCodecInfo[]) this.payload) == null) {
            this.payload = new MediaCodecList(this.size).getCodecInfos();
        }
        return ((MediaCodecInfo[]) this.payload).length;
    }

    @Override
    public final MediaCodecInfo getCodecInfoAt(int i19) {
        // There is no range check: an index outside 0 to getCodecCount() - 1 throws
        // ArrayIndexOutOfBoundsException.
        if (((MediaCodecInfo[]) this.payload) == null) {
            this.payload = new MediaCodecList(this.size).getCodecInfos();
        }
        return ((MediaCodecInfo[]) this.payload)[i19];
    }

    /**
     * Returns a new BillingResult on each call, with a taken from size and b from the string in
     * payload.
     */
    public final BillingResult buildTagInfo() {
        BillingResult billingResult = new BillingResult();
        billingResult.a = this.size;
        billingResult.b = (String) this.payload;
        return billingResult;
    }

    /**
     * Precondition: the source map must be empty, or IllegalArgumentException is thrown before
     * anything is assigned; the SizeLimit wraps size, which is 2 when built from a ConfigSource.
     */
    public final CacheConfig createSettings() {
        Map c19 = ((ConfigSource) this.payload).asMap();
        SizeLimit sizeLimit = new SizeLimit(this.size);
        CacheConfig cacheConfig = new CacheConfig();
        if (!c19.isEmpty()) {
            throw new IllegalArgumentException();
        }
        cacheConfig.entries = c19;
        cacheConfig.sizeLimit = sizeLimit;
        return cacheConfig;
    }

    public final X2.n_2 createWrapper(H_2 viewWrapper) {
        // The wrapper receives this holder itself together with the given view wrapper.
        return new X2.n_2(this, viewWrapper);
    }

    /**
     * i19 is the used length and i29 the count to add. The buffer grows when its length is not
     * strictly greater than the total, to twice the used length or to the total if that is larger;
     * e.g. used 10, adding 3, length 12 gives total 13 and a new length of 20, with existing chars
     * kept by Arrays.copyOf.
     */
    public final void ensureCapacity(int i19, int i29) {
        int i39 = i29 + i19;
        char[] cArr = (char[]) this.payload;
        if (cArr.length <= i39) {
            int i49 = i19 * 2;
            char[] copyOf = Arrays.copyOf(cArr, i39 < i49 ? i49 : i39);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
            this.payload = copyOf;
        }
    }

    public final H_2 getWrapperForViewType(int i19) {
        // An unknown view type fails with an IllegalArgumentException naming the type instead of
        // returning null.
        H_2 viewWrapper = (H_2) ((SparseArray) this.payload).get(i19);
        if (viewWrapper != null) {
            return viewWrapper;
        }
        throw new IllegalArgumentException(StringUtils.concat(i19, "Cannot find the wrapper for global view type "));
    }

    // Reads a variable-length unsigned integer whose length is given by the leading one-bit of the first byte.
    public final long readVarLong(ExtractorInput extractorInput) {
        z_2 byteBuffer2 = (z_2) this.payload;
        byte[] bArr = byteBuffer2.a;
        int i19 = 0;
        // The first byte goes into slot 0 of the z_2 array; a zero byte has no marker bit and
        // yields Long.MIN_VALUE without changing size.
        extractorInput.peekFully(bArr, 0, 1, false);
        int i29 = byteBuffer2.a[0] & 255;
        if (i29 == 0) {
            return Long.MIN_VALUE;
        }
        int i39 = 128;
        int i49 = 0;
        // The number of zero bits before the marker bit is the count of extra bytes; e.g. 0x41
        // stops at mask 0x40 after one shift, so one more byte follows.
        while ((i29 & i39) == 0) {
            i39 >>= 1;
            i49++;
        }
        // Clearing the marker leaves the value bits, so 0x41 contributes 1; with a following byte
        // 0x23 the loop yields (1 << 8) + 0x23 = 291.
        int i59 = i29 & (~i39);
        extractorInput.peekFully(byteBuffer2.a, 1, i49, false);
        while (i19 < i49) {
            i19++;
            i59 = (byteBuffer2.a[i19] & 255) + (i59 << 8);
        }
        // size accumulates the total bytes decoded across calls, adding 2 for the example above.
        this.size = i49 + 1 + this.size;
        return i59;
    }

    /**
     * Offers the char buffer back to the shared pool under its lock; the array is added only while
     * the pool's total char count stays below re.c_2.a, and otherwise it is not pooled.
     */
    public final void recycle() {
        re.e_2 pool = re.d_2.c;
        char[] cArr = (char[]) this.payload;
        pool.getClass();
        Intrinsics.checkNotNullParameter(cArr, "array");
        synchronized (pool) {
            int i19 = pool.b;
            if (cArr.length + i19 < re.c_2.a) {
                pool.b = i19 + cArr.length;
                pool.a.addLast(cArr);
            }
        }
    }

    /**
     * Empty text returns early; otherwise capacity is ensured first so getChars can copy into the
     * array at the used length, which then advances by the text length.
     */
    public final void append2(String str) {
        Intrinsics.checkNotNullParameter(str, "text");
        int length = str.length();
        if (length == 0) {
            return;
        }
        ensureCapacity(this.size, length);
        char[] cArr = (char[]) this.payload;
        int i19 = this.size;
        str.getChars(0, str.length(), cArr, i19);
        this.size += length;
    }

    @Override
    public boolean secureDecodersExplicit() {
        return true;
    }

    public String toString() {
        // Kind 16 prints only the filled part of the char buffer; kind 19 maps size 1 to
        // BoundReached, 2 to Finished and any other value to the text null; all other kinds use
        // Object.toString.
        switch (this.kind) {
            case 16:
                return new String((char[]) this.payload, 0, this.size);
            case 19:
                return "AnimationResult(endReason=" + ((Object) (this.size != 1 ? this.size != 2 ? "null" : "Finished" : "BoundReached")) + ", endState=" + ((z.m_2) this.payload) + ')';
            default:
                return super.toString();
        }
    }
}
