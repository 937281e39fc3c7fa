/*
 * Draws the search screen's filter tabs as one full-width row of texts, with the tab at
 * selectedIndex in bold. FilterTabs runs its body under the Composer it is given, and tabLabel
 * turns each tab's filter into the string resource shown.
 */
@file:JvmName("Widgets")

package widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.withComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.search.SearchFilter
import app.search.TabItem
import com.obrezo.app.R

/**
 * The search screen's filter tabs in one row, the tab at selectedIndex marked; a tap hands that
 * tab to onSelect.
 */
fun FilterTabs(tabs: List<*>, selectedIndex: Int, onSelect: (Any?) -> Any?, composer: Composer, changed: Int) {
    withComposer(composer) {
        Row(Modifier.fillMaxWidth()) {
            // Every element must be a TabItem, since the cast inside the loop throws otherwise.
            // The index only picks the bold tab, and a tap hands the whole TabItem to onSelect.
            tabs.forEachIndexed { index, tab ->
                tab as TabItem
                Text(
                    text = stringResource(tabLabel(tab.tabType)),
                    modifier = Modifier.clickable { onSelect(tab) }.padding(horizontal = 12.dp, vertical = 10.dp),
                    fontWeight = if (index == selectedIndex) FontWeight.Bold else FontWeight.Normal,
                )
            }
        }
    }
}

/**
 * The when has no else branch, so a new SearchFilter value stops compiling until it gets a label
 * here.
 */
private fun tabLabel(tab: SearchFilter): Int = when (tab) {
    SearchFilter.ALL -> R.string.search_tab_all
    SearchFilter.SHOWS -> R.string.search_tab_shows
    SearchFilter.CHANNELS -> R.string.search_tab_channels
    SearchFilter.PLAYLISTS -> R.string.search_tab_playlists
}
