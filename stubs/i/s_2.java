// Stand-in for a shrunk library class, under the name its caller uses: the channel detail screen
// reads its static only so the class is loaded before the screen's menu is set up; the one use
// shows nothing more of it.
package i;

import Y2.m_2;

public final class s_2 {
    public static m_2 a_4;

    private s_2() {
    }
}
