// Stands in for Compose foundation's DeadKeyCombiner, under the name its caller uses: the dead key
// (an accent typed on its own) waiting to combine with the next character, null when none waits.
package app.coroutines2;

public final class DeadKeyState {
    public Integer code;
}
