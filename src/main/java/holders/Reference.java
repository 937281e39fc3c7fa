package holders;

/** A value that is set after its holder is handed out; readers see null until then. */
public final class Reference {
    public volatile Object value;
}
