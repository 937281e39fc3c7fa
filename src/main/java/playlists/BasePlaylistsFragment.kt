package playlists

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import catalog.Playlist
import com.obrezo.app.R
import com.obrezo.app.ui.playlistBrowsing.`BasePlaylistsFragment$setupAdapter$1$1` as PlaylistGridLayoutManager
import playlistbrowsing.FullScreenPlaylistsViewModel
import playlistbrowsing.PlaylistSource
import playlistnavigation.PlaylistsNavigation

/**
 * A grid of playlists taken from the screen's source; a tap on one opens it. Subclasses name the
 * source and build the navigation for each new view.
 */
abstract class BasePlaylistsFragment : Fragment() {

    // The same instance as the screen's own view model: the fragment's store keeps one per class.
    private val playlistsViewModel: FullScreenPlaylistsViewModel by viewModels()

    abstract fun createSource(): PlaylistSource

    abstract fun createNavigation(): PlaylistsNavigation

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAdapter(view as RecyclerView)
        playlistsViewModel.load(createSource())
    }

    private fun setupAdapter(list: RecyclerView) {
        val adapter = PlaylistGridAdapter(playlistsViewModel)
        list.layoutManager = PlaylistGridLayoutManager(resources.getInteger(R.integer.playlist_grid_columns))
        list.adapter = adapter
        playlistsViewModel.playlists.observe(viewLifecycleOwner) { adapter.submit(it) }
    }

    private class PlaylistViewHolder(val title: TextView) : RecyclerView.ViewHolder(title)

    /** One cell a playlist, named; the one the player plays from is shown selected. */
    private class PlaylistGridAdapter(private val viewModel: FullScreenPlaylistsViewModel) :
        RecyclerView.Adapter<PlaylistViewHolder>() {

        private var playlists: List<Playlist> = emptyList()

        fun submit(playlists: List<Playlist>) {
            this.playlists = playlists
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PlaylistViewHolder(TextView(parent.context))

        override fun onBindViewHolder(holder: PlaylistViewHolder, position: Int) {
            val playlist = playlists[position]
            holder.title.text = playlist.name
            holder.title.isSelected = viewModel.isPlaying(playlist)
            holder.title.setOnClickListener { viewModel.onPlaylistClicked(playlist) }
        }

        override fun getItemCount() = playlists.size
    }
}
