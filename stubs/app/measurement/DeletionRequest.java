// Stand-in for ads-adservices' DeletionRequest (androidx.privacysandbox.ads.adservices.measurement),
// the request to delete measurement registrations, under the package of the client that takes it; the
// client reads none of its members (type only).
package app.measurement;

public class DeletionRequest {
}
