// Stand-in for androidx.room.RoomOpenDelegate (Room 2.7, AndroidX ships it only as an AAR from
// Google's repository), under its callers' name: the generated database's schema delegate, with
// the schema version and identity hashes that the open helper checks.
package u9;

import androidx.room.RoomOpenHelper;

public abstract class w_2 extends RoomOpenHelper.Delegate {
    public final String identityHash;
    public final String legacyIdentityHash;

    protected w_2(int version, String identityHash, String legacyIdentityHash) {
        super(version);
        this.identityHash = identityHash;
        this.legacyIdentityHash = legacyIdentityHash;
    }
}
