package app.state

/**
 * A stream that holds the current state and hands each new one to its listeners; the purchases
 * listener publishes its results on one (the app's value streams, billing.BillingClient, are these).
 */
interface StateStream {
    fun setValue(value: Any?)
}
