package app.channels.filter

class ChannelFilterMapping(private val repository: ChannelFilterRepository) {

    /**
     * Any exception from the source call is turned into an Err by safeApiCall and passed on
     * wrapped.
     */
    suspend operator fun invoke(): Result<List<Channel>> =
        when (val filter = safeApiCall { ChannelFiltersSource(repository)() }) {
            is Ok -> {
                Ok(filter.value.channels.map(ChannelDtoMapper::map))
            }

            is Err -> filter.wrapError()
        }
}
