/*
 * Exception that carries a list of causes; the final override means `message` returns the shorter
 * text, not the prefixed string given to Exception.
 */
package com.obrezo.domain.exception

open class AggregateException(val causes: List<*>) : Exception("AggregateException: Image batch caching went wrong.") {
    final override val message = "Image batch caching went wrong."
}
