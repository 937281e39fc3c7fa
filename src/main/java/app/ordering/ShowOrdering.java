package app.ordering;

/**
 * The orders a list of followed items can be sorted in.
 */
public enum ShowOrdering {
    FOLLOW_DATE,
    DATE_ADDED,
    ALPHABETICAL_ASC,
    ALPHABETICAL_DESC,
    CHANNEL_NUMBER_ASC,
    CHANNEL_NUMBER_DESC,
    POPULAR,
    NEWEST,
    USER
}
