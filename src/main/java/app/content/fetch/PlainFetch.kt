/*
 * Returns the events from the dependencies' source as they are, with no arguments.
 */
package app.content.fetch

suspend fun plainFetch(dependencies: UpcomingShowsDependencies) = dependencies.source.getEvents()
