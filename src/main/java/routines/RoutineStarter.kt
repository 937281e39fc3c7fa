package routines

import result.Outcome

/** Starts a routine by its id. */
interface RoutineStarter {
    suspend fun startRoutine(source: String, routineId: Long): Outcome
}
