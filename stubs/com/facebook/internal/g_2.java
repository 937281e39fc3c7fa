// Stand-in for the Facebook SDK (com.facebook.android:facebook-core / facebook-login), served only as AARs: no Facebook service is reached.
package com.facebook.internal;

/**
 * The SDK's request-code offsets (CallbackManagerImpl.RequestCodeOffset): each feature's activity
 * results come back under the SDK's base code plus its offset.
 */
public enum g_2 {
    Login(0),
    Share(1),
    Message(2),
    Like(3),
    GameRequest(4),
    AppGroupCreate(5),
    AppGroupJoin(6),
    AppInvite(7),
    DeviceShare(8),
    GamingFriendFinder(9),
    GamingGroupIntegration(10),
    Referral(11),
    GamingContextCreate(12),
    GamingContextSwitch(13),
    GamingContextChoose(14),
    TournamentShareDialog(15),
    TournamentJoinDialog(16);

    /** The SDK's default base request code, 0xface. */
    private static final int BASE_REQUEST_CODE = 0xface;

    private final int offset;

    g_2(int offset) {
        this.offset = offset;
    }

    /** The request code of this feature (toRequestCode). */
    public int a() {
        return BASE_REQUEST_CODE + offset;
    }
}
