package app.coroutines

/**
 * What a gate is to the code that holds it; a [CoroutineGate] is reached through this type and
 * its waiters are suspended and resumed by the gate itself.
 */
interface GateContext
