/*
 * Exception with no message or cause; only its class identifies a login error.
 */
package com.obrezo.framework.auth.login

class LoginErrorException : Exception()
