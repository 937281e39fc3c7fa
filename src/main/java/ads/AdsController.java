package ads;

/**
 * Banner ads shown to free users; the ads setup starts them once the consent is known.
 */
public interface AdsController {
    void initializeBannerAds();
}
