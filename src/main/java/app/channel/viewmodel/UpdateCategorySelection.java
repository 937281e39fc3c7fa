package app.channel.viewmodel;

import app.shim.Intrinsics;
import app.shim.continuation.Continuation2;
import app.shim.coroutines.SuspendLambda;
import app.shim.functions.Function2;
import app.shim.scope.CoroutineScope;
import app.shim.suspension.CoroutineSingletons;
import app.shim.unit.Unit;
import layout.ContentWidth;

/**
 * Coroutine body that pushes a new category selection to the view model, but only when it differs
 * from the current one.
 */
public final class UpdateCategorySelection extends SuspendLambda implements Function2 {
	public final ChannelsViewModel viewModel;
	public final ContentWidth selection;

	public UpdateCategorySelection(ChannelsViewModel channelsViewModel, ContentWidth contentWidth, Continuation2 continuation2) {
		super(2, continuation2);
		this.viewModel = channelsViewModel;
		this.selection = contentWidth;
	}

	@Override
	public final Continuation2 create(Object obj, Continuation2 continuation2) {
		return new UpdateCategorySelection(this.viewModel, this.selection, continuation2);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// Runs the body right away with a fresh copy, so every invocation starts from its own
		// state.
		UpdateCategorySelection create = (UpdateCategorySelection) create((CoroutineScope) obj, (Continuation2) obj2);
		Unit unit = Unit.INSTANCE;
		create.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		// Rethrows if the incoming result carries a failure, before any state is touched.
		com.bumptech.glide.c_2.u(obj);
		ChannelsViewModel channelsViewModel = this.viewModel;
		// Comparing first stops observers from getting a duplicate emission for an unchanged
		// selection.
		if (!Intrinsics.areEqual(channelsViewModel.loadingState, this.selection)) {
			channelsViewModel.mutableLoading.k(this.selection);
			// The cached field is updated after posting, so the next comparison sees the value
			// just sent.
			channelsViewModel.loadingState = this.selection;
		}
		return Unit.INSTANCE;
	}
}
