/*
 * Sealed set of exceptions for an invalid refresh manager setup: a duplicate source, an incomplete
 * source configuration, no sources at all, a dependency on an unknown source, or a dependency
 * cycle. Because the class is sealed, a when over RefreshManagerSetupError can cover all five
 * subclasses without an else branch. Each subclass takes no arguments and carries a fixed message.
 */
package com.obrezo.domain.refresh

sealed class RefreshManagerSetupError(msg: String) : Exception(msg) {
    class DuplicateSource : RefreshManagerSetupError("Setup contains duplicate configuration for a source.")
    class IncompleteConfig : RefreshManagerSetupError(
        "Setup contains incompletely configured source(s)." +
            " Ensure you use .andRefreshesByDoing on every source mentioned."
    )
    class EmptyConfig : RefreshManagerSetupError("No sources were configured")
    class UnknownDependency : RefreshManagerSetupError(
        "Setup contains a source depending on a source not known to it. " +
            "Make sure all sources mentioned are configured."
    )
    class CyclicalDependency : RefreshManagerSetupError("Setup contains a cyclical dependency.")
}
