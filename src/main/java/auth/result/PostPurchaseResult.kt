package auth.result

/**
 * The account was made or signed in while a purchase waits for it: the member goes on to
 * authorise the payment. An object, as Kotlin callers match it by value.
 */
object PostPurchaseResult : AuthResult()
