package app.contact.viewmodel;

/**
 * The contact form's check: no e-mail yet, an e-mail but too short a message, a form that can be
 * sent, or an e-mail that is not an address. The e-mail icon shows one image for the first and
 * the last of these and another for the two with a well-formed address, so the order matters.
 */
public enum EmailValidation {
    EMPTY_EMAIL,
    INVALID,
    VALID,
    WRONG_EMAIL
}
