/*
 * Filter for followed channels that extends FilterType directly rather than Style, so it has no
 * key and gets type id 3.
 */
package app.channels;

public final class FollowedStyle extends FilterType {
    public static final FollowedStyle FOLLOWED = new FollowedStyle();
}
