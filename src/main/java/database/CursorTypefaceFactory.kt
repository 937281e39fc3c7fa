/*
 * Serves three unrelated jobs through one four-argument function, chosen by the integer fixed at
 * construction; each branch casts the stored target and the arguments to the types its job needs,
 * so a wrong pairing fails with a cast error at call time.
 */
package database

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics
import androidx.compose.ui.text.platform.TypefaceDirtyTrackerLinkedList
import androidx.sqlite.db.SupportSQLiteQuery

// Four-argument callback chosen by [sqliteQuery]: 0 builds a cursor after binding the query
// arguments, 1 runs a composable item body, any other value resolves a typeface.
internal class CursorTypefaceFactory(
    private val target: Any,
    private val sqliteQuery: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(
        arg0: Any?, arg1: Any?, arg2: Any?, arg3: Any?
    ): Any? {
        return when (sqliteQuery) {
            0 -> {
                // The target binds onto the same query object the cursor is then built with, so
                // the arguments are bound first; arg0 is unused here.
                val query = arg3 as SQLiteQuery
                val queryWrapper = SQLiteQueryWrapper(query)
                (target as SupportSQLiteQuery).bindTo(queryWrapper)

                SQLiteCursor(
                    arg1 as SQLiteCursorDriver?, arg2 as String?, query
                )
            }
            1 -> {
                val composer = arg2 as Composer
                var changed = arg3 as Int
                // With both bits of mask 6 clear, changed gains 4 if the composer reports arg0
                // changed, else 2; e.g. 0 with no change gives 2.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(arg0)) 4 else 2
                }
                // Skipping needs the masked bits to equal 130 and a skipping composer; with
                // changed at 2, 2 and 0x83 is 2, so the body runs and is passed 2 and 0xe, which
                // is 2.
                if ((changed and 0x83) == 130 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (target as Function3<Any?, Composer, Int, Unit>).invoke(arg0, composer, changed and 0xe)
                }
                Unit
            }
            else -> {
                val typefaceCache = target as AndroidParagraphIntrinsics

                val key = typefaceCache.fontFamilyResolver.resolve(
                    arg0 as FontFamily?,
                    arg1 as FontWeight,
                    arg2 as FontStyle,
                    arg3 as FontSynthesis
                )

                if (key is TypefaceResult.Immutable) {
                    key.value as Typeface
                } else {
                    // Track non-immutable results so stale fonts can be detected later
                    val head = TypefaceDirtyTrackerLinkedList(key, typefaceCache.resolvedTypefaces)
                    // Storing the new head lets the next non-immutable result prepend to it.
                    typefaceCache.resolvedTypefaces = head
                    head.typeface
                }
            }
        }
    }
}
