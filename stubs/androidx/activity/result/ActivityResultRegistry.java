// Stand-in for androidx.activity.result.ActivityResultRegistry (AndroidX ships it only from Google's repository).
package androidx.activity.result;

import android.app.ActivityOptions;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.Map;

public abstract class ActivityResultRegistry {
    private static final int INITIAL_REQUEST_CODE_VALUE = 0x00010000;

    private final Map<Integer, String> rcToKey = new HashMap<>();
    private final Map<String, Integer> keyToRc = new HashMap<>();
    private final Map<String, CallbackAndContract<?>> keyToCallback = new HashMap<>();
    // Results that came while nobody was listening (the owner was stopped).
    private final Map<String, ActivityResult> pendingResults = new HashMap<>();
    private final Map<String, Object> parsedPendingResults = new HashMap<>();
    /**
     * Request codes here count up by one from INITIAL_REQUEST_CODE_VALUE, so the first key gets
     * that value and the next key gets one more. AndroidX instead picks an unused random code at
     * or above it.
     */
    private int nextRequestCode = INITIAL_REQUEST_CODE_VALUE;

    public abstract <I, O> void onLaunch(int requestCode, ActivityResultContract<I, O> contract, I input, ActivityOptions options);

    public final <I, O> ActivityResultLauncher<I> register(String key, LifecycleOwner lifecycleOwner, ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            throw new IllegalStateException("LifecycleOwner " + lifecycleOwner + " is attempting to register while current state is " + lifecycle.getCurrentState() + ". LifecycleOwners must call register before they are STARTED.");
        }
        registerKey(key);
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_START) {
                keyToCallback.put(key, new CallbackAndContract<>(callback, contract));
                deliverPending(key);
            } else if (event == Lifecycle.Event.ON_STOP) {
                keyToCallback.remove(key);
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                unregister(key);
            }
        });
        return launcher(key, contract);
    }

    public final <I, O> ActivityResultLauncher<I> register(String key, ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        registerKey(key);
        keyToCallback.put(key, new CallbackAndContract<>(callback, contract));
        deliverPending(key);
        return launcher(key, contract);
    }

    private <I, O> ActivityResultLauncher<I> launcher(String key, ActivityResultContract<I, O> contract) {
        return new ActivityResultLauncher<I>() {
            @Override
            public void launch(I input, ActivityOptions options) {
                Integer innerCode = keyToRc.get(key);
                if (innerCode == null) {
                    throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract " + contract + " and input " + input + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
                }
                onLaunch(innerCode, contract, input, options);
            }

            @Override
            public void unregister() {
                ActivityResultRegistry.this.unregister(key);
            }

            @Override
            public ActivityResultContract<I, ?> getContract() {
                return contract;
            }
        };
    }

    @SuppressWarnings("unchecked")
    private void deliverPending(String key) {
        CallbackAndContract<?> cc = keyToCallback.get(key);
        if (parsedPendingResults.containsKey(key)) {
            Object parsed = parsedPendingResults.remove(key);
            ((ActivityResultCallback<Object>) cc.callback).onActivityResult(parsed);
        }
        ActivityResult pending = pendingResults.remove(key);
        if (pending != null) {
            ((ActivityResultCallback<Object>) cc.callback).onActivityResult(cc.contract.parseResult(pending.getResultCode(), pending.getData()));
        }
    }

    /**
     * AndroidX also detaches the key's lifecycle observer when it unregisters. This stub leaves
     * the observer in place, so after an early unregister the next ON_START puts the callback back
     * under a key that has no request code.
     */
    final void unregister(String key) {
        Integer rc = keyToRc.remove(key);
        if (rc != null) {
            rcToKey.remove(rc);
        }
        keyToCallback.remove(key);
        pendingResults.remove(key);
        parsedPendingResults.remove(key);
    }

    /**
     * Unlike AndroidX, this registry keeps no record of launched keys. A result for any registered
     * key reaches its callback, and a raw pending result does not clear a parsed one for the same
     * key.
     */
    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = rcToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        CallbackAndContract<?> cc = keyToCallback.get(key);
        if (cc == null || cc.callback == null) {
            pendingResults.put(key, new ActivityResult(resultCode, data));
        } else {
            dispatch(cc, resultCode, data);
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    public final <O> boolean dispatchResult(int requestCode, O result) {
        String key = rcToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        CallbackAndContract<?> cc = keyToCallback.get(key);
        if (cc == null || cc.callback == null) {
            parsedPendingResults.put(key, result);
        } else {
            ((ActivityResultCallback<O>) cc.callback).onActivityResult(result);
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private <O> void dispatch(CallbackAndContract<O> cc, int resultCode, Intent data) {
        cc.callback.onActivityResult(cc.contract.parseResult(resultCode, data));
    }

    private void registerKey(String key) {
        if (keyToRc.containsKey(key)) {
            return;
        }
        int rc = nextRequestCode++;
        rcToKey.put(rc, key);
        keyToRc.put(key, rc);
    }

    private static final class CallbackAndContract<O> {
        final ActivityResultCallback<O> callback;
        final ActivityResultContract<?, O> contract;

        CallbackAndContract(ActivityResultCallback<O> callback, ActivityResultContract<?, O> contract) {
            this.callback = callback;
            this.contract = contract;
        }
    }
}
