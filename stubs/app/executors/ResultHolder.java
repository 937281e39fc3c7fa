// Stand-in for CleverTap's task failure listener (an anonymous listener of the SDK's inbox
// controller, served only as an AAR, merged with others of its kind), under the name its caller
// uses: it holds the value the failed task was about, which its failure step reports.
package app.executors;

public final class ResultHolder {
    public final Object value;

    public ResultHolder(Object value) {
        this.value = value;
    }
}
