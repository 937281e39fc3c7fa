package ads;

/**
 * The user's ads consent, as the consent flow reports it: not needed where no consent law applies,
 * given, or not given (which also covers a failed or unfinished flow).
 */
public enum ConsentStatus {
    NOT_REQUIRED,
    OBTAINED,
    UNOBTAINED
}
