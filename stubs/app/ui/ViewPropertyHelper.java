// Stand-in for the property helper of a library's view animation (served only as an AAR, its start
// step merged into the caller), under the name its caller uses. The start step takes it but calls
// none of its members.
package app.ui;

public interface ViewPropertyHelper {
}
