/*
 * One-argument callback that launches a coroutine in the manager's scope, chosen by selector.
 * Selector 0 ignores the list's contents and launches a DorteToCoroutine for the manager. Any
 * other selector passes the trackVotes list into a LikePromptCoroutine. invoke returns Unit as
 * soon as the launch is made, so the work runs asynchronously in that scope.
 */
package app.dorteto;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;

import java.util.List;

public final class VoteListLambda extends Lambda implements Function1 {
    public final int selector;
    public final RegistrationPromptManager this$0;

    public VoteListLambda(RegistrationPromptManager registrationPromptManager, int selector) {
        super(1);
        this.selector = selector;
        this.this$0 = registrationPromptManager;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.selector) {
            case 0:
                // The list is only null-checked; a null list throws before anything is launched.
                Intrinsics.checkNotNullParameter((List) obj, "it");
                // EmptyCoroutineContext adds nothing to the scope's context, and DEFAULT start
                // schedules the coroutine at once.
                BuildersKt.launch(this.this$0.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DorteToCoroutine(this.this$0));
                return unit;
            default:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "trackVotes");
                BuildersKt.launch(this.this$0.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LikePromptCoroutine(list, this.this$0));
                return unit;
        }
    }
}
