// Stand-in for the CleverTap SDK (com.clevertap.android:clevertap-android-sdk), served only as an AAR:
// the at-rest encryption of one account, with the cipher and the account id it keys on.
package com.clevertap.android.sdk.cryption;

public class CryptHandler {
    public final Object cipher = new AESCrypt();
    public final Object accountId;

    public CryptHandler(String accountId) {
        this.accountId = accountId;
    }
}
