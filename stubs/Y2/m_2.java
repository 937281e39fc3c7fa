// Stand-in for a shrunk library type, under the name its caller uses: the type of the static that
// the channel detail screen reads from i.s_2 to load that class; nothing of it is called.
package Y2;

public final class m_2 {
    private m_2() {
    }
}
