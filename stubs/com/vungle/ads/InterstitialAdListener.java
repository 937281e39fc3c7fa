// Stand-in for the Vungle SDK (com.vungle.ads), which comes only as an AAR: no Vungle ad loads here.
package com.vungle.ads;

public interface InterstitialAdListener extends BaseAdListener {
}
