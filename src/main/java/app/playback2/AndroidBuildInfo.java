/*
 * Immutable snapshot of app and device identity. The constructor reads the OS release,
 * manufacturer and model from android.os.Build and fixes the app name, identifier, version, build
 * number, website and OS name as constants. It composes an API user agent and a device type from
 * these, and only the audio ads user agent comes from the caller. equals and hashCode cover all
 * thirteen fields, so two instances built on the same device with the same argument compare equal
 * and hash alike.
 */
package app.playback2;

import app.coroutines2.HashUtils;
import kotlin.jvm.internal.Intrinsics;

import android.os.Build;

import java.util.Locale;

public final class AndroidBuildInfo {
    public final String apiUserAgent;
    public final String appBuildNumber;
    public final String appDebugProperties;
    public final String appIdentifier;
    public final String appName;
    public final String appVersion;
    public final String appWebsite;
    public final String audioAdsUserAgent;
    public final String deviceType;
    public final String manufacturer;
    public final String model;
    public final String osName;
    public final String systemVersion;

    /**
     * str becomes the audio ads user agent and is stored as given, without a null check; every
     * other field is derived inside this constructor.
     */
    public AndroidBuildInfo(String str) {
        String str2 = Build.VERSION.RELEASE;
        // Fails fast with an exception naming the Build field if the platform reports a null
        // release; the manufacturer and model get the same guard just below.
        Intrinsics.checkNotNullExpressionValue(str2, "RELEASE");
        String str3 = Build.MANUFACTURER;
        Intrinsics.checkNotNullExpressionValue(str3, "MANUFACTURER");
        String str4 = Build.MODEL;
        Intrinsics.checkNotNullExpressionValue(str4, "MODEL");
        // The API user agent is the app identifier and version, then Android/ and the OS release;
        // for example, release 14 gives a string ending in Android/14.
        String str5 = "Northwind-calmtunes/5.2.0.11614 Android/" + str2;
        // Locale.ROOT keeps the lowercasing independent of the device language, so the device type
        // comes out as mobile-android on every device.
        String lowerCase = "Android".toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        String str6 = "mobile-" + lowerCase;
        Intrinsics.checkNotNullParameter(str5, "apiUserAgent");
        Intrinsics.checkNotNullParameter(str6, "deviceType");
        this.appName = "NorthwindApp";
        this.appIdentifier = "Northwind-calmtunes";
        this.appVersion = "5.2.0.11614";
        this.appBuildNumber = "11614";
        this.appWebsite = "https://www.calmtunes.example";
        this.appDebugProperties = "";
        this.osName = "Android";
        this.systemVersion = str2;
        this.manufacturer = str3;
        this.model = str4;
        this.apiUserAgent = str5;
        // The only field taken from the caller, so it is the one value that can differ between two
        // instances on the same device.
        this.audioAdsUserAgent = str;
        this.deviceType = str6;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AndroidBuildInfo)) {
            return false;
        }
        AndroidBuildInfo androidBuildInfo = (AndroidBuildInfo) obj;
        // Intrinsics.areEqual treats two nulls as equal, so a null ads user agent on both sides
        // still matches.
        return Intrinsics.areEqual(this.appName, androidBuildInfo.appName) && Intrinsics.areEqual(this.appIdentifier, androidBuildInfo.appIdentifier) && Intrinsics.areEqual(this.appVersion, androidBuildInfo.appVersion) && Intrinsics.areEqual(this.appBuildNumber, androidBuildInfo.appBuildNumber) && Intrinsics.areEqual(this.appWebsite, androidBuildInfo.appWebsite) && Intrinsics.areEqual(this.appDebugProperties, androidBuildInfo.appDebugProperties) && Intrinsics.areEqual(this.osName, androidBuildInfo.osName) && Intrinsics.areEqual(this.systemVersion, androidBuildInfo.systemVersion) && Intrinsics.areEqual(this.manufacturer, androidBuildInfo.manufacturer) && Intrinsics.areEqual(this.model, androidBuildInfo.model) && Intrinsics.areEqual(this.apiUserAgent, androidBuildInfo.apiUserAgent) && Intrinsics.areEqual(this.audioAdsUserAgent, androidBuildInfo.audioAdsUserAgent) && Intrinsics.areEqual(this.deviceType, androidBuildInfo.deviceType);
    }

    public final int hashCode() {
        // Folds the fields in the same order that equals compares them. appName's hash times 31
        // seeds the chain, each nested HashUtils.combine call takes the running value, 31 and the
        // next field, and deviceType's hash is added last.
        return this.deviceType.hashCode() + HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(this.appName.hashCode() * 31, 31, this.appIdentifier), 31, this.appVersion), 31, this.appBuildNumber), 31, this.appWebsite), 31, this.appDebugProperties), 31, this.osName), 31, this.systemVersion), 31, this.manufacturer), 31, this.model), 31, this.apiUserAgent), 31, this.audioAdsUserAgent);
    }

    public final String toString() {
        // Fields are appended in the same order that equals uses. The last field, deviceType, and
        // the closing parenthesis are passed to a helper call together with the builder.
        StringBuilder sb = new StringBuilder("AndroidBuildInformation(appName=");
        sb.append(this.appName);
        sb.append(", appIdentifier=");
        sb.append(this.appIdentifier);
        sb.append(", appVersion=");
        sb.append(this.appVersion);
        sb.append(", appBuildNumber=");
        sb.append(this.appBuildNumber);
        sb.append(", appWebsite=");
        sb.append(this.appWebsite);
        sb.append(", appDebugProperties=");
        sb.append(this.appDebugProperties);
        sb.append(", osName=");
        sb.append(this.osName);
        sb.append(", systemVersion=");
        sb.append(this.systemVersion);
        sb.append(", manufacturer=");
        sb.append(this.manufacturer);
        sb.append(", model=");
        sb.append(this.model);
        sb.append(", apiUserAgent=");
        sb.append(this.apiUserAgent);
        sb.append(", audioAdsUserAgent=");
        sb.append(this.audioAdsUserAgent);
        sb.append(", deviceType=");
        return com.mbridge.msdk.d.c_2.m(sb, this.deviceType, ")");
    }
}
