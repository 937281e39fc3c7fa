/*
 * Declares an empty class with no fields or methods.
 */
package com.obrezo.app.ui.premium;

public final class ProductParcelableKt {
}
