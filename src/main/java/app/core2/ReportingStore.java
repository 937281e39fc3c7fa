package app.core2;

/**
 * The breadcrumbs' holder: the store they are written to and whether it is ready for writing.
 */
public final class ReportingStore {
    public BreadcrumbStore store;
    public volatile boolean ready;
}
