package validation;

/** Decides whether a value may be entered in a field. */
public interface ValidationRule {
    boolean validate(Object value);
}
