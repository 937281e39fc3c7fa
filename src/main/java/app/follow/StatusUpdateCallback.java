/*
 * Flow collector that forwards each emitted value to one of four handlers, chosen by target when
 * the collector is built. Targets 0, 1 and 2 pick a health-check manager, a content-availability
 * manager and a registration prompt manager; any other value picks a channels view model. The
 * receiver is cast to that target's type on every call, so a mismatched pair fails with
 * ClassCastException at emit time, not at construction. getFunctionDelegate builds a function
 * reference per target, and equals and hashCode compare collectors through it.
 */
package app.follow;

import app.channel.viewmodel.ChannelsViewModel;
import app.content.availability.ContentAvailabilityManager;
import app.dorteto.RegistrationPromptManager;
import app.lifecycle.AppLifecycleState;

import kotlin.Function;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlinx.coroutines.flow.FlowCollector;

public final class StatusUpdateCallback implements FlowCollector, FunctionAdapter {
    /**
     * Selects which handler emit calls. 0, 1 and 2 are distinct, and every other int takes the
     * default branch.
     */
    public final int target;
    public final Object receiver;

    public StatusUpdateCallback(Object obj, int i) {
        this.target = i;
        this.receiver = obj;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.target) {
            case 0:
                SessionCheckState skipDecision = (SessionCheckState) obj;
                // The emitted value must be a SessionCheckState; anything else throws
                // ClassCastException here.
                Object onInvalidMemberSessionDetectionStatusUpdate = ((MemberSessionHealthCheckManager) this.receiver).checkAndConfirm(skipDecision, continuation);
                // A suspended call hands COROUTINE_SUSPENDED back so the collector suspends too.
                // Any completed result is replaced by Unit, the value a FlowCollector returns.
                return onInvalidMemberSessionDetectionStatusUpdate != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : onInvalidMemberSessionDetectionStatusUpdate;
            case 1:
                AppLifecycleState appLifecycleState = (AppLifecycleState) obj;
                ContentAvailabilityManager contentAvailabilityManager = (ContentAvailabilityManager) this.receiver;
                // only refresh when the app becomes active
                Object onAppActivityStatusUpdate = Unit.INSTANCE;
                // Any state other than ACTIVE returns Unit at once without calling the manager, so
                // inactive transitions cost nothing.
                if (appLifecycleState == AppLifecycleState.ACTIVE) {
                    onAppActivityStatusUpdate = contentAvailabilityManager.refresh(continuation);
                }
                return onAppActivityStatusUpdate == CoroutineSingletons.COROUTINE_SUSPENDED ? onAppActivityStatusUpdate : Unit.INSTANCE;
            case 2:
                // The value is cast to Boolean and may be null; it is passed to the manager as is.
                Object onUnregisteredChanged = ((RegistrationPromptManager) this.receiver).onUnregisteredChanged((Boolean) obj, continuation);
                return onUnregisteredChanged != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : onUnregisteredChanged;
            default:
                AppLifecycleState appLifecycleState2 = (AppLifecycleState) obj;
                ChannelsViewModel channelsViewModel = (ChannelsViewModel) this.receiver;
                Object onAppActivityStatusUpdate2 = Unit.INSTANCE;
                // This follows the same rule as target 1, but for the channels view model: only
                // ACTIVE triggers refresh.
                if (appLifecycleState2 == AppLifecycleState.ACTIVE) {
                    onAppActivityStatusUpdate2 = channelsViewModel.refresh(continuation);
                }
                return onAppActivityStatusUpdate2 == CoroutineSingletons.COROUTINE_SUSPENDED ? onAppActivityStatusUpdate2 : Unit.INSTANCE;
        }
    }

    @Override // kotlin.jvm.internal.FunctionAdapter
    public final Function getFunctionDelegate() {
        // A new reference is built on each call, naming the receiver, its class, a method name and
        // a JVM signature. Its arity is 2, for the value and the continuation.
        switch (this.target) {
            case 0:
                return new FunctionReferenceImpl(2, (MemberSessionHealthCheckManager) this.receiver, MemberSessionHealthCheckManager.class, "onInvalidMemberSessionDetectionStatusUpdate", "onInvalidMemberSessionDetectionStatusUpdate(Lcom/obrezo/domain/member/InvalidMemberSessionDetectionStatus;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
            case 1:
                return new FunctionReferenceImpl(2, (ContentAvailabilityManager) this.receiver, ContentAvailabilityManager.class, "onAppActivityStatusUpdate", "onAppActivityStatusUpdate(Lcom/obrezo/domain/infrastructure/AppActivityStatus;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
            case 2:
                return new FunctionReferenceImpl(2, (RegistrationPromptManager) this.receiver, RegistrationPromptManager.class, "onUnregisteredStatusUpdate", "onUnregisteredStatusUpdate(Ljava/lang/Boolean;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
            default:
                return new FunctionReferenceImpl(2, (ChannelsViewModel) this.receiver, ChannelsViewModel.class, "onAppActivityStatusUpdate", "onAppActivityStatusUpdate(Lcom/obrezo/domain/infrastructure/AppActivityStatus;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
        }
    }

    @Override
    public final int hashCode() {
        // Every branch returns the delegate's hash, so hashing works the same whichever target is
        // set and stays consistent with equals.
        switch (this.target) {
            case 0:
                return getFunctionDelegate().hashCode();
            case 1:
                return getFunctionDelegate().hashCode();
            case 2:
                return getFunctionDelegate().hashCode();
            default:
                return getFunctionDelegate().hashCode();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.target) {
            case 0:
                // Another object is equal only if it is also a FlowCollector and a FunctionAdapter
                // whose delegate equals this one's. Any other object, including null, is unequal.
                if ((obj instanceof FlowCollector) && (obj instanceof FunctionAdapter)) {
                    return getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 1:
                if ((obj instanceof FlowCollector) && (obj instanceof FunctionAdapter)) {
                    return getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 2:
                if ((obj instanceof FlowCollector) && (obj instanceof FunctionAdapter)) {
                    return getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            default:
                if ((obj instanceof FlowCollector) && (obj instanceof FunctionAdapter)) {
                    return getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
        }
    }
}
