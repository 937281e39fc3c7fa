package model;

/**
 * Whether the member may play a track: it is free to all, bought, or closed to this member (the
 * track lists show it locked). Only the first two make a track playable.
 */
public enum ContentAccessibility {
    Allowed,
    Purchased,
    DeniedAccess
}
