package channels

import app.channels.Channel
import com.bumptech.glide.toChannel
import com.obrezo.framework.shared.dto.ChannelDto

/** The API's channel as the app holds it, for the Java readers of stored channels. */
object ChannelDtoMapper {
    @JvmStatic
    fun toChannel(dto: ChannelDto): Channel = dto.toChannel()
}
