package app.di2

import javax.inject.Provider

/**
 * Saves preferences. Backs several roles; [kind] selects which one an instance plays and how the
 * untyped slots [primary] to [quaternary] are used. As a factory it keeps the module in [primary]
 * and its providers after it, and get() gives the use case over what they hold at that call.
 */
class PreferencesSaveUseCase
private constructor(
    @JvmField val kind: Int,
    first: Any?,
    second: Any?,
    third: Any?,
    fourth: Any?,
) : Provider<Any?> {
    @JvmField var primary: Any? = first
    @JvmField var secondary: Any? = second
    @JvmField var tertiary: Any? = third
    @JvmField var quaternary: Any? = fourth

    /** Set once the device id is known; the product config reads it before it starts. */
    @JvmField var deviceId: Any? = null

    // Argument order is shifted so the module lands in primary and the providers after it.
    constructor(
        module: Any?,
        firstProvider: Provider<*>?,
        secondProvider: Provider<*>?,
        thirdProvider: Provider<*>?,
        kind: Int,
    ) : this(kind, module, firstProvider, secondProvider, thirdProvider)

    constructor(module: Any?, firstProvider: Provider<*>?, secondProvider: Provider<*>?) :
        this(PAIR, module, firstProvider, secondProvider, null)

    override fun get(): Any? {
        if (kind == RESOLVED) {
            return this
        }
        return PreferencesSaveUseCase(
            RESOLVED,
            primary,
            (secondary as Provider<*>?)?.get(),
            (tertiary as Provider<*>?)?.get(),
            (quaternary as Provider<*>?)?.get(),
        )
    }

    companion object {
        /** Over resolved values rather than providers. */
        const val RESOLVED = -1
        const val PAIR = 1
    }
}
