package pushtokens;

/**
 * The push messaging token of this install, which the messaging setup registers.
 */
public final class MessagingTokenStore {
}
