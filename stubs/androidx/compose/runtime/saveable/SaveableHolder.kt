// Stands in for Jetpack Compose runtime-saveable's SaveableHolder: what rememberSaveable keeps
// for one value, the saver that turns it into a savable one and the value itself. The library's
// lowered value provider in the app (app.provider.DispatchingLambda kind 20) reads the private
// saver and value under their short names (a, d), so they keep those names here.
package androidx.compose.runtime.saveable

class SaveableHolder<T>(
    @JvmField var a: Saver<T, Any>,
    @JvmField var d: T?,
) : SaverScope
