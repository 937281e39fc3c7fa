// Stands in for a library internal under its short name (L7.SuspendingDelegate) that nothing in the
// app creates: a holder whose bound reference (app.auth.args.SwitchLambda kind 6) runs the
// suspending call it wraps and hands back its result, or the suspended marker while it suspends.
package L7

class SuspendingDelegate(@JvmField val delegate: Call) {

    interface Call {
        suspend fun suspendCall(): Any?
    }
}
