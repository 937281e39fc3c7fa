// Stand-in for a shrunk SDK record (an AAR only; the file that names it does not say which
// library), under the name its one caller (app.ui.tracks.AppUtils.kt, toJsonObject) uses: the
// two values it writes as the JSON object {"c": a, "d": b}.
package V8

class a_2(
    @JvmField val a: Any?,
    @JvmField val b: Any?,
)
