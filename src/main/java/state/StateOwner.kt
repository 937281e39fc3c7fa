package state

/** A screen part that holds a [StateValue] the UI observes. */
interface StateOwner
