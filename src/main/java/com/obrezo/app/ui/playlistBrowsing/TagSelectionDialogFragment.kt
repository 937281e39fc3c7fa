/*
 * Shows a full-width dialog listing tag names from the navigation arguments as clickable
 * pill-shaped TextViews in a flow layout, with a text field that filters them. onAttach gives the
 * fragment-scoped view model its handler before onCreate uses it to track the screen view.
 * onViewCreated builds one view per tag and records each view with its Tag in tagViewMap, which
 * the filter reads on every text change. Tag taps go to MultiClickListener and the accept button
 * goes to AcceptClickListener. The companion holds the string keys used to pass the selection
 * back.
 */
package com.obrezo.app.ui.playlistBrowsing

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import catalog.Tag
import com.obrezo.app.R
import app.databinding.SearchBarBinding as ClearableEditTextBinding
import app.databinding.TagsBinding as DialogTagSelectorBinding
import common.AcceptClickListener
import di.appComponent
import helpers.FragmentHelpers
import app.fragment.factory.MultiClickListener
import app.playlist.ui.TagSelectionDialogFragmentArgs
import app.playlist2.PlaylistsViewModelHolder
import by.kirich1409.viewbindingdelegate.viewBinding

class TagSelectionDialogFragment : DialogFragment(R.layout.dialog_tag_selector) {
    private val argsViewModel: TagSelectionDialogFragmentArgs by navArgs()
    // The same navigation arguments as the lazy the Java result handler reads them through.
    @JvmField
    val args = navArgs<TagSelectionDialogFragmentArgs>()

    /**
     * viewModels() scopes the holder to this dialog, so it is created fresh for each dialog
     * instance.
     */
    private val viewModel: PlaylistsViewModelHolder by viewModels()

    private var tags: List<Tag> = emptyList()
    /**
     * Maps each created tag view to its Tag so that the filter can show or hide views by tag name.
     */
    private var tagViewMap: Map<View, Tag> = emptyMap()
    private val binding: DialogTagSelectorBinding by viewBinding(DialogTagSelectorBinding::bind)
    private val clearableEditTextBinding: ClearableEditTextBinding by viewBinding(ClearableEditTextBinding::bind)

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The handler must be set here, before onCreate calls trackScreenView on it.
        viewModel.handler = FragmentHelpers.activityComponent(this).createCatalogProvider()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.handler.trackScreenView("Open_Playlists_Screen", "FilterTags")
    }

    override fun onResume() {
        super.onResume()

        context?.let { ctx ->
            val dialog = dialog ?: return
            val window = dialog.window ?: return
            val metricsDisplay = DisplayMetrics()
            val wm = ctx.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            wm.defaultDisplay.getMetrics(metricsDisplay)
            // The window is stretched to the full display width, and its height wraps the content.
            window.setLayout(metricsDisplay.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * with(binding) lets button and flowLayout below resolve to the dialog binding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        super.onViewCreated(view, savedInstanceState)

        // Every tag gets id 0L and only its name. A null tags argument leaves the list empty, so
        // no tag views are built.
        argsViewModel.tags?.let { names ->
            tags = names.map { Tag(0L, it) }
        }

        val clearableBinding = clearableEditTextBinding
        // The listener reads tagViewMap when the text changes, so it sees the map built further
        // down. For example, the query "ro" keeps "Rock" and "Retro" visible, and an empty query
        // shows every tag because every name contains "".
        clearableBinding.input.doAfterTextChanged { text ->
            val query = text?.toString().orEmpty()
            clearableBinding.button.isVisible = query.isNotEmpty()
            tagViewMap.forEach { (tagView, tag) ->
                tagView.isVisible = tag.name.contains(query, ignoreCase = true)
            }
        }
        button.setOnClickListener(AcceptClickListener(this@TagSelectionDialogFragment))

        tagViewMap = tags.map {
            val tag = it.name
            val textView: View = context?.let { ctx ->

                val horizontalMarginSize = resources.getDimensionPixelSize(R.dimen.filterTagHorizontalMargin)
                val verticalMarginSize = resources.getDimensionPixelSize(R.dimen.filterTagVerticalMargin)
                // Only the right and bottom margins are set, which spaces neighbouring pills in
                // the flow layout.
                val layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    rightMargin = horizontalMarginSize
                    bottomMargin = verticalMarginSize
                }
                val textSize = resources.getDimension(R.dimen.textAppearanceTag)
                val textColor = ContextCompat.getColor(ctx, R.color.black)
                TextView(ctx).apply {
                    text = tag
                    gravity = Gravity.CENTER_VERTICAL or Gravity.START
                    this.layoutParams = layoutParams
                    typeface = ResourcesCompat.getFont(ctx, R.font.roboto_medium)
                    setBackgroundResource(R.drawable.touch_background_clickable_pill_selector)
                    // getDimension already returns pixels, so the PX unit keeps the size from
                    // being scaled a second time.
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                    setTextColor(textColor)
                }
            } ?: TextView(context)
            textView.setOnClickListener(MultiClickListener(10, this@TagSelectionDialogFragment, it))
            flowLayout.addView(textView)
            // Each new view is paired with its Tag, and the pairs become tagViewMap.
            textView to it
        }.toMap()

    }

    companion object {
        @JvmField
        val selectedTagNameKey = "${this}.SelectedTagName"
        @JvmField
        val selectedOrderOrdinalKey = "${this}.SelectedOrderOrdinal"
        val resultKey = "${this}.ResultKey"
        // The result key under the name the Java callers read it by.
        @JvmField
        val REQUEST_KEY: String = resultKey
    }
}
