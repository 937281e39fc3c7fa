/*
 * Carries one ContentRepository reference, set once at construction and never reassigned.
 */
package app.paging;

import app.content.fetch.ContentRepository;

public final class PagingSource {

    public final ContentRepository item;

    public PagingSource(ContentRepository item) {
        this.item = item;
    }
}
