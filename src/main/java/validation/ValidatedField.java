package validation;

/** A form field and the rule its values must pass; a field with no rule takes every value. */
public final class ValidatedField {
    public final ValidationRule rule;

    public ValidatedField(ValidationRule rule) {
        this.rule = rule;
    }
}
