/*
 * Exception carrying only a caller-supplied message, with no cause or default text.
 */
package com.obrezo.framework.storage.performanceEvents

class InvalidDataException : Exception {
    constructor(message: String) : super(message)
}
