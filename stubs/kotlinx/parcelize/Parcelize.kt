// Stand-in for kotlinx.parcelize.Parcelize, the annotation of the kotlin-parcelize compiler plugin
// (neither the plugin nor its runtime is served here). It marks a class whose Parcelable members the
// plugin would write; without the plugin nothing is written, so such a class writes them by hand.
package kotlinx.parcelize

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class Parcelize
