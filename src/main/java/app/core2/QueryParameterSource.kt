package app.core2

/**
 * Supplies the one query parameter (name to value) that identifies the member on the web page
 * for managing a subscription.
 */
fun interface QueryParameterSource {
    suspend fun fetchParameter(): Pair<String, String>
}
