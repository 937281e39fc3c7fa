/*
 * Two field-less singletons that can be told apart only by reference identity.
 */
package app.share;

public final class ShareTargetKind {
    public static final ShareTargetKind defaultKind = new ShareTargetKind();
    public static final ShareTargetKind fallbackKind = new ShareTargetKind();
}
