/*
 * Stateless function, shared through INSTANCE, that maps a Tag to its name field; it fails on a
 * null argument or one that is not a Tag.
 */
package app.curator2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import catalog.Tag;

import kotlin.jvm.functions.Function1;

public final class SourceFieldSelector extends Lambda implements Function1 {

	public static final SourceFieldSelector INSTANCE;

	public SourceFieldSelector(int arity) {
		// Arity 1 matches the single argument that invoke takes.
		super(arity);
	}
	@Override
	public final Object invoke(Object o) {
		Tag t = (Tag)o;
		Intrinsics.checkNotNullParameter(t, "t");
		return t.name;
	}

	static {
		SourceFieldSelector sourceFieldSelector = new SourceFieldSelector(1);
		INSTANCE = sourceFieldSelector;
	}
}
