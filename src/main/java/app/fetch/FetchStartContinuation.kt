/*
 * Passes fetchLoop, bound to one repository, as the block that GestureLoops.awaitEach runs.
 */
package app.fetch

import gestures.GestureLoops
import input.FetchScope

suspend fun startFetch(scope: FetchScope, repository: FetchRepository) {
    GestureLoops.awaitEach(scope) { fetchLoop(it, repository) }
}
