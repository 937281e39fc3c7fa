package network

/**
 * Names the radio network an app package belongs to; the cast provider and the premium screen
 * are handed one.
 */
class NetworkNameMapper
