/*
 * A coroutine body that sets a ChannelsViewModel's content width. It pushes the new ContentWidth
 * to mutableContentWidth and records it in currentContentWidth, and it skips both when the value
 * has not changed. It never suspends, so one run finishes the work.
 */
package app.channel.viewmodel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import layout.ContentWidth;

public final class UpdateCategorySelection extends SuspendLambda implements Function2<Object, Object, Object> {
	public final ChannelsViewModel viewModel;
	public final ContentWidth selection;

	public UpdateCategorySelection(ChannelsViewModel channelsViewModel, ContentWidth contentWidth, Continuation continuation2) {
		super(2, continuation2);
		this.viewModel = channelsViewModel;
		this.selection = contentWidth;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation2) {
		// Each launch gets a fresh copy bound to its own continuation, carrying the same view
		// model and selection.
		return new UpdateCategorySelection(this.viewModel, this.selection, continuation2);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		UpdateCategorySelection create = (UpdateCategorySelection) create((CoroutineScope) obj, (Continuation) obj2);
		Unit unit = Unit.INSTANCE;
		// The body runs at once and its return value is dropped; invoke always reports Unit.
		create.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		// Rethrows if the coroutine was resumed with a failed result.
		kotlin.ResultKt.throwOnFailure(obj);
		ChannelsViewModel channelsViewModel = this.viewModel;
		// Worked example: with current width A, selecting A posts nothing, while selecting B posts
		// B and then records B. areEqual also treats two nulls as equal.
		if (!Intrinsics.areEqual(channelsViewModel.currentContentWidth, this.selection)) {
			channelsViewModel.mutableContentWidth.k(this.selection);
			// The width is recorded after it is posted, so the next equal selection does not post
			// again.
			channelsViewModel.currentContentWidth = this.selection;
		}
		return Unit.INSTANCE;
	}
}
