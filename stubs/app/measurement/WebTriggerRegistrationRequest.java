// Stand-in for ads-adservices' WebTriggerRegistrationRequest (androidx.privacysandbox.ads.adservices.measurement),
// the request to register web attribution triggers, under the package of the client that takes it; the
// client reads none of its members (type only).
package app.measurement;

public class WebTriggerRegistrationRequest {
}
