package streaming

/** The parallel streaming notice's state, as the dialog reports it. */
class ParallelStreamingUseCase(private val repository: ParallelStreamingRepository) {

    fun onDialogShown() {
        repository.setDialogOpen(true)
    }

    /** The notice is gone, however it was closed, so a new detection may show it again. */
    fun onDialogClosed() {
        repository.setDialogOpen(false)
    }
}
