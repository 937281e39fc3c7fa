package state

/** A state that a [StateOwner] holds and the UI observes. */
interface StateValue
