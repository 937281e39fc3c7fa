/*
 * Immutable channel record that adds an id, key, name, asset fields, director, description, ad
 * unit id, a similar-channel list and an image map to ImageSet. getImages gives ImageSet the
 * stored map. equals, hashCode and toString cover all ten fields in the same order, so two
 * channels are equal only when every field matches. A field added later has to go into all three,
 * or equal objects could hash differently.
 */
package app.channels;

import app.model2.ImageSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class Channel extends ImageSet {
    public final String adDfpUnitId;
    public final Long assetId;
    public final String assetUrl;
    public final String channelDirector;
    public final String description;
    public final long id;
    public final String key;
    public final Map images;
    public final String name;
    public final List<SimilarChannel> similarChannels;

    /**
     * Parameter order differs from field and toString order: id, assetId, key, name, assetUrl,
     * channelDirector, description, adDfpUnitId, similarChannels, images. Several adjacent String
     * parameters mean a swapped argument still compiles, so callers must match this order exactly.
     * No argument is null-checked. The list and map are stored by reference as passed.
     */
    public Channel(long id, Long assetId, String key, String name, String assetUrl, String channelDirector, String description, String adDfpUnitId, ArrayList similarChannels, Map images) {
        this.id = id;
        this.key = key;
        this.name = name;
        this.images = images;
        this.assetId = assetId;
        this.assetUrl = assetUrl;
        this.channelDirector = channelDirector;
        this.description = description;
        this.similarChannels = similarChannels;
        this.adDfpUnitId = adDfpUnitId;
    }

    @Override
    public final Map getImages() {
        return this.images;
    }

    /**
     * The primitive id is compared first as the cheapest test. Each nullable field then gets a
     * null-safe check: two nulls match, null against non-null fails, and otherwise equals decides.
     * similarChannels uses List.equals, which compares elements in order, so the same similar
     * channels in a different order make two channels unequal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Channel)) {
            return false;
        }
        Channel channel = (Channel) obj;
        if (this.id != channel.id) {
            return false;
        }
        String str = this.key;
        String str2 = channel.key;
        if (str == null) {
            if (str2 != null) {
                return false;
            }
        } else if (!str.equals(str2)) {
            return false;
        }
        String str3 = this.name;
        String str4 = channel.name;
        if (str3 == null) {
            if (str4 != null) {
                return false;
            }
        } else if (!str3.equals(str4)) {
            return false;
        }
        Map map = this.images;
        Map map2 = channel.images;
        if (map == null) {
            if (map2 != null) {
                return false;
            }
        } else if (!map.equals(map2)) {
            return false;
        }
        Long l = this.assetId;
        Long l2 = channel.assetId;
        if (l == null) {
            if (l2 != null) {
                return false;
            }
        } else if (!l.equals(l2)) {
            return false;
        }
        String str5 = this.assetUrl;
        String str6 = channel.assetUrl;
        if (str5 == null) {
            if (str6 != null) {
                return false;
            }
        } else if (!str5.equals(str6)) {
            return false;
        }
        String str7 = this.channelDirector;
        String str8 = channel.channelDirector;
        if (str7 == null) {
            if (str8 != null) {
                return false;
            }
        } else if (!str7.equals(str8)) {
            return false;
        }
        String str9 = this.description;
        String str10 = channel.description;
        if (str9 == null) {
            if (str10 != null) {
                return false;
            }
        } else if (!str9.equals(str10)) {
            return false;
        }
        List list = this.similarChannels;
        List list2 = channel.similarChannels;
        if (list == null) {
            if (list2 != null) {
                return false;
            }
        } else if (!list.equals(list2)) {
            return false;
        }
        String str11 = this.adDfpUnitId;
        String str12 = channel.adDfpUnitId;
        if (str11 == null) {
            if (str12 != null) {
                return false;
            }
        } else if (!str11.equals(str12)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        long idValue = this.id;
        // Folds the 64-bit id into an int by XOR-ing its high and low halves, as Long.hashCode
        // does. The value is then multiplied by 31 before each next field is added, and a null
        // field adds 0. With id 5 the running value starts at 5 * 31 = 155 and is multiplied by 31
        // once per following field.
        int i10 = ((int) (idValue ^ (idValue >>> 32))) * 31;
        String str = this.key;
        int iHashCode = (i10 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.name;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        Map map = this.images;
        int iHashCode3 = (iHashCode2 + (map == null ? 0 : map.hashCode())) * 31;
        Long l = this.assetId;
        int iHashCode4 = (iHashCode3 + (l == null ? 0 : l.hashCode())) * 31;
        String str3 = this.assetUrl;
        int iHashCode5 = (iHashCode4 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.channelDirector;
        int iHashCode6 = (iHashCode5 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.description;
        int iHashCode7 = (iHashCode6 + (str5 == null ? 0 : str5.hashCode())) * 31;
        List list = this.similarChannels;
        int iHashCode8 = (iHashCode7 + (list == null ? 0 : list.hashCode())) * 31;
        String str6 = this.adDfpUnitId;
        return iHashCode8 + (str6 != null ? str6.hashCode() : 0);
    }

    public final String toString() {
        // Fields are listed in equals order, not constructor order, so read log output by label.
        StringBuilder sb2 = new StringBuilder("Channel(id=");
        sb2.append(this.id);
        sb2.append(", key=");
        sb2.append(this.key);
        sb2.append(", name=");
        sb2.append(this.name);
        sb2.append(", images=");
        sb2.append(this.images);
        sb2.append(", assetId=");
        sb2.append(this.assetId);
        sb2.append(", assetUrl=");
        sb2.append(this.assetUrl);
        sb2.append(", channelDirector=");
        sb2.append(this.channelDirector);
        sb2.append(", description=");
        sb2.append(this.description);
        sb2.append(", similarChannels=");
        sb2.append(this.similarChannels);
        sb2.append(", adDfpUnitId=");
        return com.mbridge.msdk.d.c_2.m(sb2, this.adDfpUnitId, ")");
    }
}
