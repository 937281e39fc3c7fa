// Stand-in for ads-adservices' WebSourceRegistrationRequest (androidx.privacysandbox.ads.adservices.measurement),
// the request to register web attribution sources, under the package of the client that takes it; the
// client reads none of its members (type only).
package app.measurement;

public class WebSourceRegistrationRequest {
}
