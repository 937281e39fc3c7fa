package ads;

/** The ads loader the ads module binds; the component builds it and hands it on. */
public final class AdsLoaderImpl {
}
