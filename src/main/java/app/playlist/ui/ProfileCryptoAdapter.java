package app.playlist.ui;

/**
 * One of the stateless modules the component is built from; the component and its providers
 * only hold it and check it is there. The kind tells the instances apart.
 */
public final class ProfileCryptoAdapter {
    public final int kind;

    public ProfileCryptoAdapter(int kind) {
        this.kind = kind;
    }
}
