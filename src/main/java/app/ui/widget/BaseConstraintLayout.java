package app.ui.widget;

import ui.LayoutCallbacks;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Base for layouts that also receive LayoutCallbacks; subclasses share the DEFAULT_STATE value of
 * 0.
 */
public abstract class BaseConstraintLayout extends ConstraintLayout implements LayoutCallbacks {

    public static final int DEFAULT_STATE = 0;

    /**
     * Passes null for both the Context and the AttributeSet, so no instance built this way has a
     * Context or XML attributes. Subclasses must not rely on either.
     */
    protected BaseConstraintLayout() {
        super(null, null);
    }

}
