// Stand-in for androidx.lifecycle.Lifecycling (AndroidX ships it only from Google's repository).
package androidx.lifecycle;

import java.lang.reflect.Method;

public final class Lifecycling {
    private Lifecycling() {}

    // Turns any kind of observer into one that takes events.
    public static LifecycleEventObserver lifecycleEventObserver(Object object) {
        boolean isEvent = object instanceof LifecycleEventObserver;
        boolean isDefault = object instanceof DefaultLifecycleObserver;
        if (isEvent && isDefault) {
            return (source, event) -> {
                dispatchDefault((DefaultLifecycleObserver) object, source, event);
                ((LifecycleEventObserver) object).onStateChanged(source, event);
            };
        }
        if (isDefault) {
            return (source, event) -> dispatchDefault((DefaultLifecycleObserver) object, source, event);
        }
        if (isEvent) {
            return (LifecycleEventObserver) object;
        }
        return new AnnotatedObserver(object);
    }

    private static void dispatchDefault(DefaultLifecycleObserver observer, LifecycleOwner source, Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE: observer.onCreate(source); break;
            case ON_START: observer.onStart(source); break;
            case ON_RESUME: observer.onResume(source); break;
            case ON_PAUSE: observer.onPause(source); break;
            case ON_STOP: observer.onStop(source); break;
            case ON_DESTROY: observer.onDestroy(source); break;
            default: throw new IllegalArgumentException("ON_ANY must not be sent by anybody");
        }
    }

    // Observers that mark their methods with @OnLifecycleEvent.
    private static final class AnnotatedObserver implements LifecycleEventObserver {
        private final Object target;

        AnnotatedObserver(Object target) {
            this.target = target;
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                for (Method m : c.getDeclaredMethods()) {
                    OnLifecycleEvent mark = m.getAnnotation(OnLifecycleEvent.class);
                    if (mark == null || (mark.value() != event && mark.value() != Lifecycle.Event.ON_ANY)) {
                        continue;
                    }
                    try {
                        m.setAccessible(true);
                        // Parameter types go unchecked here, whereas the library throws
                        // IllegalArgumentException unless the first is a LifecycleOwner, a second
                        // is an Event on an ON_ANY method, and there are at most two.
                        int n = m.getParameterCount();
                        if (n == 0) {
                            m.invoke(target);
                        } else if (n == 1) {
                            m.invoke(target, source);
                        } else {
                            m.invoke(target, source, event);
                        }
                    } catch (ReflectiveOperationException e) {
                        // The library passes the cause of an InvocationTargetException here, not
                        // the exception itself.
                        throw new RuntimeException("Failed to call observer method", e);
                    }
                }
            }
        }
    }
}
