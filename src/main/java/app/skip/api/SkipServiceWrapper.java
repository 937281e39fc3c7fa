/*
 * Holds one SkipService reference that is fixed at construction.
 */
package app.skip.api;

import app.channels.filter.SkipService;

public final class SkipServiceWrapper {
    public final SkipService service;

    public SkipServiceWrapper(SkipService skipService) {
        this.service = skipService;
    }
}
