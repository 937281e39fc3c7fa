// Stand-in for a helper of the Compose libraries' shrunk code (a class the shrinker made, which no
// caller can name), under the name its callers use: w hands back the value read from a state as
// the type the caller takes it for, the cast the shrinker moved out of line.
package V

object e0 {
    @JvmStatic
    fun w(value: Any?): Any? = value
}
