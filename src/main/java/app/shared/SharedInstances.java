/*
 * Holds four static instances, each created once with the argument 4 when the class first loads,
 * and shared by every caller that reads these fields.
 */
package app.shared;

import com.facebook.internal.C_2;

import adapters.AdapterFactory;

import app.playlist.ui.AppHelpers;
import app.playlist.ui.ProfileCryptoAdapter;

public abstract class SharedInstances {
    public static final C_2 requestQueue = new C_2(4);
    public static final AdapterFactory dispatcher = new AdapterFactory(4);
    public static final AppHelpers scheduler = new AppHelpers(4);
    public static final ProfileCryptoAdapter executor = new ProfileCryptoAdapter(4);
}
