// Stand-in for a Google Play services listener (an AAR only), under the name its caller uses: the
// task's success only has to reach one, which takes nothing from it.
package C9;

public final class h_2 {
}
