// Stands in for Jetpack Compose UI's FocusRequester.Default and FocusRequester.Cancel as a focus
// group's enter and exit answer them, under the names its callers use: go on with the search, or
// stop it because focus was moved already.
package n0;

public enum FocusResult {
    SUCCEEDED,
    FAILED
}
