/*
 * Calls the repository API for today's free playlists and returns the unwrapped DTO list; being an
 * operator, it can be called as task().
 */
package app.playlist3

import com.obrezo.framework.shared.dto.PlaylistDto
import network.unwrap

class PlaylistFetchTask(private val repository: PlaylistRepository) {
    suspend operator fun invoke(): List<PlaylistDto> {
        return repository.api.getTodayFreePlaylists().unwrap()
    }
}
