package image;

/** One outcome of an image load, handed to the sink that waits for it. */
public final class ImageEvent {
}
