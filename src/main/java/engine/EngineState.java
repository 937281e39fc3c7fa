package engine;

/**
 * The engine's state as the two login use cases give it: one over the local and remote show
 * sources, one over the member and its services. The presenter holds it for the whole graph.
 */
public final class EngineState {
    public final Object showLogin;
    public final Object memberLogin;

    public EngineState(Object showLogin, Object memberLogin) {
        this.showLogin = showLogin;
        this.memberLogin = memberLogin;
    }
}
