/*
 * Declares an empty final class in this package, with no members.
 */
package com.obrezo.app.ui.track;

public final class ShowEpisodParcelableKt {
}
