// Stands in for the kotlinx.coroutines channel end that Jetpack Compose UI's GlobalSnapshotManager
// sends its apply requests to, under the name its caller uses.
package app.text.style;

public interface FlowEmitter {
    void emit(Object value);
}
