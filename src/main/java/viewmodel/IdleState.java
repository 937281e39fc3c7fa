package viewmodel;

/**
 * Nothing is being loaded; a pull may start a refresh.
 */
public final class IdleState extends PagingState {
    public static final IdleState INSTANCE = new IdleState();

    private IdleState() {
    }
}
