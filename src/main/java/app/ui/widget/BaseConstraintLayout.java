package app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import ui.LayoutCallbacks;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Base for layouts that also receive LayoutCallbacks; subclasses share the DEFAULT_STATE value of
 * 0.
 */
public abstract class BaseConstraintLayout extends ConstraintLayout implements LayoutCallbacks {

    public static final int DEFAULT_STATE = 0;

    /**
     * Passes the subclass's Context and AttributeSet on: the base view reads its configuration
     * and XML attributes from them.
     */
    protected BaseConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
