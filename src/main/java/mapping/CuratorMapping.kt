package mapping

import catalog.Curator
import com.obrezo.framework.shared.dto.CuratorDto

/** The curator a curator response describes, field for field. */
fun CuratorDto.toCurator(): Curator =
    Curator(id, slug, name, bio, official, playCount, playlistsCount, images)
