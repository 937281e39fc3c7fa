/*
 * Adapts a one-argument Kotlin function into an Android click listener that hands the clicked view
 * to that function.
 */
package app.curator2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import android.view.View;

public final class ClickActionListener implements View.OnClickListener {
	public final int kind;
	public final Function1 listener;
	public ClickActionListener(Lambda action, int kind) {
		super();
		this.kind = kind;
		listener = (Function1)action;
	}
	@Override
	public final void onClick(View it) {
		Function1 action = listener;
		// Every kind branch, default included, checks the function for null and calls it with the
		// view, so kind has no effect here.
		switch (kind) {
			case 0: {
				Intrinsics.checkNotNullParameter(action, "$tmp0");
				action.invoke(it);
				return;
			}
			case 1: {
				Intrinsics.checkNotNullParameter(action, "$tmp0");
				action.invoke(it);
				return;
			}
			case 2: {
				Intrinsics.checkNotNullParameter(action, "$tmp0");
				action.invoke(it);
				return;
			}
			default: {
				Intrinsics.checkNotNullParameter(action, "$tmp0");
				action.invoke(it);
				return;
			}
		}
	}
}
