package ui;

/**
 * Marks the constraint layouts that take part in the layout callbacks; no caller reaches a member
 * through it, so it declares none.
 */
public interface LayoutCallbacks {
}
