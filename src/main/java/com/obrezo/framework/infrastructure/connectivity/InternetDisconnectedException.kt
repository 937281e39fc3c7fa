/*
 * IOException subtype, so existing IOException handlers also catch a lost-internet condition.
 */
package com.obrezo.framework.infrastructure.connectivity

import java.io.IOException

class InternetDisconnectedException(message: String?) : IOException(message)
