/*
 * Exception with a fixed message reporting failure to connect to the billing service.
 */
package com.obrezo.framework.billing

class ConnectionError : Exception("Failed to connect to billing service")
