package app.dorteto;

/**
 * How strongly the registration prompt asks an unregistered listener to sign up: a like or a
 * follow asks for it optionally, a premium activation requires it.
 */
public enum Requirement {
    OPTIONAL,
    REQUIRED
}
