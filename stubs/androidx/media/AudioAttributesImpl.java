// Stand-in for androidx.media.AudioAttributesImpl (AndroidX media ships it only as an AAR from
// Google's repository): what an AudioAttributesCompat holds.
package androidx.media;

public interface AudioAttributesImpl {
    Object getAudioAttributes();

    int getVolumeControlStream();

    int getLegacyStreamType();

    int getContentType();

    int getUsage();

    int getFlags();
}
