package app.common

/**
 * What a screen reports its events through; the search screen's view model holds one.
 */
interface Analytics
