package monitor;

/**
 * Watches the audio output for becoming noisy (headphones unplugged) while the player plays; the
 * player lets go of it when playback stops.
 */
public interface AudioOutputMonitor {
    void unregisterNoisyReceiver();
}
