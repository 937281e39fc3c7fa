/*
 * Fixed-message IllegalStateException, so any handler catching IllegalStateException also catches
 * this one.
 */
package com.obrezo.domain.member

class NotLoggedInException : IllegalStateException("Not logged in")
