package ads;

/**
 * The advertising id's shared holder, made by its provider once for whoever asks; its one caller
 * takes it as a new object and reads nothing from it yet.
 */
public final class AdIdInfo {
}
