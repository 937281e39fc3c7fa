// Stand-in for the CleverTap SDK (com.clevertap.android:clevertap-android-sdk), served only as an AAR:
// the cipher of the SDK's at-rest encryption. The stand-in runs at the SDK's default level, no
// encryption, so nothing it stores is encrypted and stored text is handed back as it is.
package com.clevertap.android.sdk.cryption;

public class AESCrypt {
    public String decrypt(String cipherText, String accountId) {
        return cipherText;
    }

    public String encrypt(String plainText, String accountId) {
        return plainText;
    }
}
