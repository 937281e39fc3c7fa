/*
 * Exception with a fixed message and no cause, constructed without arguments.
 */
package com.obrezo.usecases.image

class NoCorrespondingDataException : Exception("Cannot find data corresponding to the requested image batch id.")
