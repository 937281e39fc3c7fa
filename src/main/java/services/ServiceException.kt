package services

/** An error a remote service reported about a call it received, rather than a failure to reach it. */
class ServiceException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
