/*
 * Static pass-throughs to the platform's signing and version queries on PackageInfo, SigningInfo
 * and PackageManager. Each returns the platform result unchanged.
 */
package app.signature;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class PackageSignatures {
    
    @Nullable
    public static Signature[] apkSigners(@NonNull SigningInfo info) {
        return info.getApkContentsSigners();
    }
    
    public static long versionCode(PackageInfo packageInfo) {
        // getLongVersionCode combines versionCodeMajor and versionCode into one long, with the
        // major part in the upper 32 bits.
        return packageInfo.getLongVersionCode();
    }
    
    @Nullable
    public static Signature[] signingHistory(@NonNull SigningInfo signingInfo) {
        return signingInfo.getSigningCertificateHistory();
    }
    
    public static boolean hasMultipleSigners(@NonNull SigningInfo signingInfo) {
        return signingInfo.hasMultipleSigners();
    }
    
    public static boolean hasSigningCertificate(@NonNull PackageManager packageManager, @NonNull String packageName, @NonNull byte[] certificate, int type) {
        // type says how certificate is given, either as raw X.509 bytes or as a SHA-256 hash,
        // matching the platform's CERT_INPUT constants.
        return packageManager.hasSigningCertificate(packageName, certificate, type);
    }
    
}
