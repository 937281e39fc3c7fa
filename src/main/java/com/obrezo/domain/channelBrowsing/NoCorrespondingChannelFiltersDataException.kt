/*
 * Exception with a fixed message stating that no channel filter data exists in the database.
 */
package com.obrezo.domain.channelBrowsing

class NoCorrespondingChannelFiltersDataException :
    Exception(
        "Manager is initialized, but there is no data in DB. Likely Network failure."
    )
