package onboarding;

/**
 * Why an unregistered signup failed. The signup dialog picks its message by ordinal: a lost
 * connection has its own, the other two share one.
 */
public enum SignupErrorCode {
    COULD_NOT_SIGNUP,
    COULD_NOT_CONNECT_TO_SERVER,
    ERROR_SAVING_DATA_PREFERENCES
}
