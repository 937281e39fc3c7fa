/*
 * Asks the dependencies' source for upcoming events, always passing the value 25.
 */
package app.content.fetch

suspend fun limitedFetch(dependencies: UpcomingShowsDependencies) = dependencies.source.getUpcomingEvents(25)
