package searchui

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The text styles of the search screen. Colours come from the colour resources at each call, so
 * these set only size and weight.
 */
object SearchTypography {
    @JvmField val heading = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold)
    @JvmField val viewAll = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
    @JvmField val itemTitle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
    @JvmField val channelDescription = TextStyle(fontSize = 14.sp)
    @JvmField val showDetails = TextStyle(fontSize = 14.sp)
    @JvmField val playlistSubtitle = TextStyle(fontSize = 14.sp)
    @JvmField val playlistCredits = TextStyle(fontSize = 12.sp)
    @JvmField val emptyMessage = TextStyle(fontSize = 16.sp)
    @JvmField val noResultsMessage = TextStyle(fontSize = 16.sp)
    @JvmField val noResultsQuery = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)
}
