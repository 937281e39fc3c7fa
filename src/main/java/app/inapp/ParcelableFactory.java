/*
 * Rebuilds parcelable objects of many unrelated types from a Parcel, choosing the type by the
 * integer fixed at construction: ids 0 to 28 each select one type, and any other value, negatives
 * included, falls to the default branch. newArray and createFromParcel use the same numbering, so
 * one instance always pairs arrays and objects of a single type. Each branch reads values in a
 * fixed order that must match the order the writer used, since a Parcel has no field names and one
 * skipped or extra read shifts every later value.
 */
package app.inapp;

import android.content.Intent;
import android.content.IntentSender;
import android.media.MediaDescription;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;
import android.support.v4.os.ResultReceiver;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.navigation.NavBackStackEntryState;
import androidx.versionedparcelable.ParcelImpl;

import kotlin.jvm.internal.Intrinsics;

import com.obrezo.app.ui.auth.social.SocialLoginInfoParcelable;
import com.clevertap.android.sdk.inapp.CTInAppNotification;
import com.clevertap.android.sdk.inapp.CTInAppNotificationButton;
import com.clevertap.android.sdk.inapp.CTInAppNotificationMedia;
import com.clevertap.android.sdk.inapp.CTInAppType;
import com.clevertap.android.sdk.inbox.CTInboxMessage;
import com.clevertap.android.sdk.inbox.CTInboxMessageContent;
import com.facebook.AccessToken;
import com.facebook.AuthenticationToken;
import com.facebook.AuthenticationTokenClaims;
import com.facebook.AuthenticationTokenHeader;
import com.facebook.FacebookRequestError;
import com.facebook.GraphRequest;
import com.facebook.Profile;
import com.facebook.ads.internal.util.parcelable.WrappedParcelable;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.dvbsi.AppInfoTable;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;
import com.google.android.exoplayer2.metadata.flac.PictureFrame;
import com.google.android.exoplayer2.metadata.flac.VorbisComment;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.material.badge.BadgeState;
import com.google.firebase.messaging.RemoteMessage;

import com.clevertap.android.sdk.inbox.CTInboxMessageType;

import java.util.ArrayList;
import java.util.Locale;

import app.coroutines2.HashUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import android.support.v4.os.IResultReceiver;
import android.support.v4.os.IResultReceiver.Stub.Proxy;
import android.support.v4.os.IResultReceiver.Stub;

// Shared creator; instanceId selects which parcelable type is created.
public final class ParcelableFactory implements Parcelable.Creator {
    /**
     * Chosen once per instance and final, so a creator never changes the type it produces.
     */
    public final int instanceId;

    public ParcelableFactory(int instanceId) {
        this.instanceId = instanceId;
    }

    @Override
    public final Object[] newArray(int size) {
        // Example: an instance built with 22 returns a RemoteMessage array, while one built with
        // 29 or -1 returns a VorbisComment array.
        switch (this.instanceId) {
            case 0:
                return new CTInAppNotification[size];
            case 1:
                return new CTInAppNotificationButton[size];
            case 2:
                return new CTInAppNotificationMedia[size];
            case 3:
                return new SocialLoginInfoParcelable[size];
            case 4:
                return new CTInboxMessage[size];
            case 5:
                return new CTInboxMessageContent[size];
            case 6:
                return new ParcelImpl[size];
            case 7:
                return new BadgeState.State[size];
            case 8:
                return new DrmInitData[size];
            case 9:
                return new WrappedParcelable[size];
            case 10:
                return new MediaBrowserCompat.MediaItem[size];
            case 11:
                return new MediaDescriptionCompat[size];
            case 12:
                return new MediaMetadataCompat[size];
            case 13:
                return new RatingCompat[size];
            case 14:
                return new ResultReceiver[size];
            case 15:
                return new AccessToken[size];
            case 16:
                return new AuthenticationToken[size];
            case 17:
                return new AuthenticationTokenClaims[size];
            case 18:
                return new AuthenticationTokenHeader[size];
            case 19:
                return new FacebookRequestError[size];
            case 20:
                return new GraphRequest.ParcelableResourceWithMimeType[size];
            case 21:
                return new Profile[size];
            case 22:
                return new RemoteMessage[size];
            case 23:
                return new ActivityResult[size];
            case 24:
                return new IntentSenderRequest[size];
            case 25:
                return new AppInfoTable[size];
            case 26:
                return new EventMessage[size];
            case 27:
                return new NavBackStackEntryState[size];
            case 28:
                return new PictureFrame[size];
            default:
                return new VorbisComment[size];
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Used only by the ResultReceiver branch, which fills it from the parcel's binder.
        IResultReceiver binderInterface;
        switch (this.instanceId) {
            case 0:
                // The two lists and the flags N and O are set before any read, so if a
                // JSONException stops reading part way, the returned notification still has them
                // and holds only the fields read up to that point.
                CTInAppNotification cTInAppNotification = new CTInAppNotification();
                cTInAppNotification.f = new ArrayList();
                cTInAppNotification.z = new ArrayList();
                cTInAppNotification.N = false;
                cTInAppNotification.O = false;
                try {
                    // The reads run in one fixed sequence; each boolean is stored as a byte, and
                    // any nonzero byte counts as true.
                    cTInAppNotification.q = parcel.readString();
                    cTInAppNotification.g = parcel.readString();
                    // Enum values go through readValue with the enum's class loader.
                    cTInAppNotification.r = (CTInAppType) parcel.readValue(CTInAppType.class.getClassLoader());
                    cTInAppNotification.p = parcel.readString();
                    cTInAppNotification.l = parcel.readByte() != 0;
                    cTInAppNotification.D = parcel.readByte() != 0;
                    cTInAppNotification.j = parcel.readByte() != 0;
                    cTInAppNotification.y = parcel.readInt();
                    cTInAppNotification.I = parcel.readInt();
                    cTInAppNotification.H = parcel.readInt();
                    // Character.TYPE is the primitive char class, whose getClassLoader returns
                    // null, so readValue falls back to its default loader and the value comes back
                    // boxed.
                    cTInAppNotification.C = (Character) parcel.readValue(Character.TYPE.getClassLoader());
                    cTInAppNotification.m = parcel.readInt();
                    cTInAppNotification.n = parcel.readInt();
                    cTInAppNotification.L = parcel.readInt();
                    cTInAppNotification.M = parcel.readInt();
                    // Nullable JSON objects are stored as a flag byte followed, only when the flag
                    // is nonzero, by a JSON string; a zero flag means null and no string follows.
                    cTInAppNotification.w = parcel.readByte() == 0 ? null : new JSONObject(parcel.readString());
                    cTInAppNotification.k = parcel.readString();
                    cTInAppNotification.h = parcel.readByte() == 0 ? null : new JSONObject(parcel.readString());
                    cTInAppNotification.c = parcel.readByte() == 0 ? null : new JSONObject(parcel.readString());
                    cTInAppNotification.J = parcel.readString();
                    cTInAppNotification.F = parcel.readString();
                    cTInAppNotification.G = parcel.readString();
                    cTInAppNotification.d = parcel.readString();
                    cTInAppNotification.A = parcel.readString();
                    cTInAppNotification.B = parcel.readString();
                    // Any failure reading the button list is swallowed and the empty list set
                    // above is kept; reading then goes on from the parcel's current position.
                    try {
                        cTInAppNotification.f = parcel.createTypedArrayList(CTInAppNotificationButton.CREATOR);
                    } catch (Throwable ignored) {
                    }
                    // The media list is handled the same way.
                    try {
                        cTInAppNotification.z = parcel.createTypedArrayList(CTInAppNotificationMedia.CREATOR);
                    } catch (Throwable ignored) {
                    }
                    cTInAppNotification.o = parcel.readByte() != 0;
                    cTInAppNotification.e = parcel.readInt();
                    cTInAppNotification.u = parcel.readByte() != 0;
                    cTInAppNotification.i = parcel.readString();
                    cTInAppNotification.v = parcel.readByte() != 0;
                    cTInAppNotification.t = parcel.readByte() != 0;
                    cTInAppNotification.s = parcel.readByte() != 0;
                    cTInAppNotification.N = parcel.readByte() != 0;
                    cTInAppNotification.O = parcel.readByte() != 0;
                    cTInAppNotification.x = parcel.readString();
                    cTInAppNotification.b = parcel.readString();
                    cTInAppNotification.E = parcel.readLong();
                } catch (JSONException ignored) {
                }
                // Returned even after a caught JSONException, so the caller gets a partly read
                // notification rather than an exception.
                return cTInAppNotification;
            case 1:
                CTInAppNotificationButton cTInAppNotificationButton = new CTInAppNotificationButton();
                cTInAppNotificationButton.h = parcel.readString();
                cTInAppNotificationButton.i = parcel.readString();
                cTInAppNotificationButton.b = parcel.readString();
                cTInAppNotificationButton.a = parcel.readString();
                cTInAppNotificationButton.c = parcel.readString();
                cTInAppNotificationButton.d = parcel.readString();
                cTInAppNotificationButton.j = parcel.readString();
                cTInAppNotificationButton.k = parcel.readByte() != 0;
                try {
                    // A bad JSON string only prints a stack trace and leaves f unset; the string
                    // was already consumed by readString, so the reads that follow stay aligned.
                    cTInAppNotificationButton.f = parcel.readByte() == 0 ? null : new JSONObject(parcel.readString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                cTInAppNotificationButton.e = parcel.readString();
                // A null class loader makes readHashMap use the default loader for the map's
                // values.
                cTInAppNotificationButton.g = parcel.readHashMap(null);
                return cTInAppNotificationButton;
            case 2:
                CTInAppNotificationMedia cTInAppNotificationMedia = new CTInAppNotificationMedia();
                cTInAppNotificationMedia.d = parcel.readString();
                cTInAppNotificationMedia.c = parcel.readString();
                cTInAppNotificationMedia.b = parcel.readString();
                cTInAppNotificationMedia.a = parcel.readInt();
                return cTInAppNotificationMedia;
            case 3:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Java evaluates arguments left to right, so the four strings are read in the
                // constructor's parameter order.
                return new SocialLoginInfoParcelable(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 4:
                CTInboxMessage cTInboxMessage = new CTInboxMessage();
                // e, j and n get empty defaults first; a JSONException below leaves any of them
                // not yet reached at these values.
                cTInboxMessage.e = new JSONObject();
                cTInboxMessage.j = new ArrayList();
                cTInboxMessage.n = new ArrayList();
                try {
                    cTInboxMessage.o = parcel.readString();
                    cTInboxMessage.c = parcel.readString();
                    cTInboxMessage.i = parcel.readString();
                    cTInboxMessage.a = parcel.readString();
                    cTInboxMessage.g = parcel.readLong();
                    cTInboxMessage.h = parcel.readLong();
                    cTInboxMessage.l = parcel.readString();
                    cTInboxMessage.f = parcel.readByte() == 0 ? null : new JSONObject(parcel.readString());
                    cTInboxMessage.e = parcel.readByte() == 0 ? null : new JSONObject(parcel.readString());
                    cTInboxMessage.k = parcel.readByte() != 0;
                    cTInboxMessage.type = (CTInboxMessageType) parcel.readValue(CTInboxMessageType.class.getClassLoader());
                    // For the two lists the flag must be exactly 1 for a list to be read; any
                    // other value, 0 included, stores null rather than an empty list.
                    if (parcel.readByte() == 1) {
                        cTInboxMessage.n = new ArrayList();
                        // readList appends into the fresh list, using the given loader for its
                        // elements.
                        parcel.readList(cTInboxMessage.n, String.class.getClassLoader());
                    } else {
                        cTInboxMessage.n = null;
                    }
                    cTInboxMessage.b = parcel.readString();
                    if (parcel.readByte() == 1) {
                        cTInboxMessage.j = new ArrayList();
                        parcel.readList(cTInboxMessage.j, CTInboxMessageContent.class.getClassLoader());
                    } else {
                        cTInboxMessage.j = null;
                    }
                    cTInboxMessage.m = parcel.readString();
                    cTInboxMessage.d = parcel.readString();
                    // The test is written the other way round here, nonzero then read, but it
                    // means the same as for the earlier JSON fields.
                    cTInboxMessage.q = parcel.readByte() != 0 ? new JSONObject(parcel.readString()) : null;
                } catch (JSONException e) {
                    // The error is reported with this message prefix, and the partly filled
                    // message is still returned below.
                    HashUtils.report(e, new StringBuilder("Unable to parse CTInboxMessage from parcel - "));
                }
                return cTInboxMessage;
            case 5:
                CTInboxMessageContent cTInboxMessageContent = new CTInboxMessageContent();
                cTInboxMessageContent.k = parcel.readString();
                cTInboxMessageContent.l = parcel.readString();
                cTInboxMessageContent.h = parcel.readString();
                cTInboxMessageContent.i = parcel.readString();
                cTInboxMessageContent.g = parcel.readString();
                cTInboxMessageContent.d = parcel.readByte() != 0;
                cTInboxMessageContent.c = parcel.readByte() != 0;
                cTInboxMessageContent.a = parcel.readString();
                cTInboxMessageContent.e = parcel.readString();
                try {
                    // A failure here is reported and reading continues with b and j, while f keeps
                    // its unset value.
                    cTInboxMessageContent.f = parcel.readByte() == 0 ? null : new JSONArray(parcel.readString());
                } catch (JSONException e) {
                    HashUtils.report(e, new StringBuilder("Unable to init CTInboxMessageContent with Parcel - "));
                }
                cTInboxMessageContent.b = parcel.readString();
                cTInboxMessageContent.j = parcel.readString();
                return cTInboxMessageContent;
            case 6:
                // From here most branches pass the parcel to the type's own parcel constructor,
                // and this creator only picks which one.
                return new ParcelImpl(parcel);
            case 7:
                BadgeState.State state = new BadgeState.State(0);
                state.d = 255;
                state.e = -2;
                state.f = -2;
                state.l = Boolean.TRUE;
                state.a = parcel.readInt();
                // Nullable Integer fields are read with readSerializable and may come back null; a
                // stored value of another type makes the cast throw ClassCastException.
                state.b = (Integer) parcel.readSerializable();
                state.c = (Integer) parcel.readSerializable();
                state.d = parcel.readInt();
                state.e = parcel.readInt();
                state.f = parcel.readInt();
                state.h = parcel.readString();
                state.i = parcel.readInt();
                state.k = (Integer) parcel.readSerializable();
                state.m = (Integer) parcel.readSerializable();
                state.n = (Integer) parcel.readSerializable();
                state.o = (Integer) parcel.readSerializable();
                state.p = (Integer) parcel.readSerializable();
                state.q = (Integer) parcel.readSerializable();
                state.r = (Integer) parcel.readSerializable();
                state.l = (Boolean) parcel.readSerializable();
                state.g = (Locale) parcel.readSerializable();
                return state;
            case 8:
                return new DrmInitData(parcel);
            case 9:
                return new WrappedParcelable(parcel);
            case 10:
                return new MediaBrowserCompat.MediaItem(parcel);
            case 11:
                // The platform MediaDescription is read first with its own creator, then passed to
                // MediaDescriptionCompat.b to get the compat object.
                MediaDescription description = MediaDescription.CREATOR.createFromParcel(parcel);
                return MediaDescriptionCompat.b(description);
            case 12:
                return new MediaMetadataCompat(parcel);
            case 13:
                // The int and float are read into locals so their order in the parcel is fixed:
                // the int first, then the float.
                int readInt = parcel.readInt();
                float readFloat = parcel.readFloat();
                return new RatingCompat(readInt, readFloat);
            case 14:
                ResultReceiver resultReceiver = new ResultReceiver();
                IBinder readStrongBinder = parcel.readStrongBinder();
                int stubCode = Stub.TRANSACTION_send;
                // A null binder leaves the receiver with no binder interface.
                if (readStrongBinder == null) {
                    binderInterface = null;
                } else {
                    // When the binder lives in this process, queryLocalInterface returns the local
                    // IResultReceiver object, which is used directly; otherwise a Proxy wraps the
                    // binder so calls go out as binder transactions.
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(IResultReceiver.DESCRIPTOR);
                    if (queryLocalInterface == null || !(queryLocalInterface instanceof IResultReceiver)) {
                        Proxy proxy = new Proxy();
                        binderInterface = proxy;
                        proxy.mRemote = readStrongBinder;
                    } else {
                        binderInterface = (IResultReceiver) queryLocalInterface;
                    }
                }
                // The local object, the proxy or null is stored on the new receiver.
                resultReceiver.mReceiver = binderInterface;
                return resultReceiver;
            case 15:
                // These checks throw, with the parameter name in the message, if the parcel is
                // null, before the constructor sees it.
                Intrinsics.checkNotNullParameter(parcel, "source");
                return new AccessToken(parcel);
            case 16:
                Intrinsics.checkNotNullParameter(parcel, "source");
                return new AuthenticationToken(parcel);
            case 17:
                Intrinsics.checkNotNullParameter(parcel, "source");
                return new AuthenticationTokenClaims(parcel);
            case 18:
                Intrinsics.checkNotNullParameter(parcel, "source");
                return new AuthenticationTokenHeader(parcel);
            case 19:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads three ints and then four strings in argument order; the last three
                // arguments are fixed as null, null and false rather than read.
                return new FacebookRequestError(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), null, null, false);
            case 20:
                Intrinsics.checkNotNullParameter(parcel, "source");
                return new GraphRequest.ParcelableResourceWithMimeType(parcel);
            case 21:
                Intrinsics.checkNotNullParameter(parcel, "source");
                return new Profile(parcel);
            case 22:
                Bundle bundle = null;
                // validateObjectHeader returns the end position of this object's data, and the
                // loop reads field headers until the parcel position reaches it.
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    // Only field id 2 holds the bundle; every other field is skipped by the length
                    // in its header, so unknown fields do not break reading, and if field 2
                    // appears twice the later bundle wins.
                    if (SafeParcelReader.getFieldId(readHeader) != 2) {
                        SafeParcelReader.skipUnknownField(parcel, readHeader);
                    } else {
                        bundle = SafeParcelReader.createBundle(parcel, readHeader);
                    }
                }
                // Checks that reading stopped exactly at the end; if field 2 never appeared, the
                // message is built with a null bundle.
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                return new RemoteMessage(bundle);
            case 23:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The result code comes first, then an int flag; only a nonzero flag means an
                // Intent follows, which is read with Intent.CREATOR.
                return new ActivityResult(parcel.readInt(), parcel.readInt() != 0 ? (Intent) Intent.CREATOR.createFromParcel(parcel) : null);
            case 24:
                Intrinsics.checkNotNullParameter(parcel, "inParcel");
                Parcelable parcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                // The IntentSender is required, so a null read makes checkNotNull throw, while the
                // Intent read next may be null.
                Intrinsics.checkNotNull(parcelable);
                IntentSender intentSender = (IntentSender) parcelable;
                Intent intent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
                // The two trailing ints are read after the Intent, in the constructor's argument
                // order.
                return new IntentSenderRequest(intentSender, intent, parcel.readInt(), parcel.readInt());
            case 25:
                String readString = parcel.readString();
                // Calling getClass on the string acts as a null check, so a null string throws
                // NullPointerException here. The string is read before the int, although the
                // constructor takes the int first.
                readString.getClass();
                return new AppInfoTable(parcel.readInt(), readString);
            case 26:
                return new EventMessage(parcel);
            case 27:
                Intrinsics.checkNotNullParameter(parcel, "inParcel");
                return new NavBackStackEntryState(parcel);
            case 28:
                return new PictureFrame(parcel);
            // Same fallback as newArray: any id outside 0 to 28 builds a VorbisComment.
            default:
                return new VorbisComment(parcel);
        }
    }
}
