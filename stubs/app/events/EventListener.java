// Stand-in for App Center's Channel.Listener (com.microsoft.appcenter.channel, served only as an
// AAR), under the name its caller uses: what the channel tells of its groups and of the logs it
// prepares. No App Center log is prepared in this app, so nothing is told.
package app.events;

public interface EventListener {
}
