package errors

/** Content asked for by slug or id that the service does not have. */
class NotFoundException(message: String) : Exception(message)
