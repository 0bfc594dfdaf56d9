/*
 * Groups database column and view lookups, an expanded-year text trimmer and a set of abstract
 * view and layout accessors for subclasses to implement. The column lookups funnel through
 * findColumnIndexOrQuoted, which scans the statement's column names once as given and once wrapped
 * in backticks. The companion helpers keep no state, so they can be called in any order and need
 * no instance. The abstract members have no body here, and none of the shown code calls them.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Text

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.velvizo.android.availability.ui.travellerSelection.TravellerData
import com.velvizo.android.icons.Icon
import com.velvizo.android.uicomponentscompose.controls.CheckboxData
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.mobile.android.R
import java.io.Serializable
import java.time.LocalDate
import java.util.ArrayList
import kotlin.reflect.KClass
import kotlin.reflect.KType
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.datastore.core.CorruptionHandler
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material3.SheetState
import com.google.android.material.resources.TextAppearance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.LazyListScope

abstract class CursorUtil {

    companion object {

        const val DEFAULT_FLAGS = 0
        const val NO_OFFSET = 0
        const val NO_MASK = 0
        const val INITIAL_INDEX = 0

        /**
         * Only the ASCII range '0' to '9' matches, so other Unicode digits such as Arabic-Indic
         * ones give false.
         */
        fun isAsciiDigit(c: Char): Boolean = c in '0'..'9'

        /**
         * Puts the view name into the SQL as a string literal. Doubling each single quote keeps a
         * name like o'x as one literal, 'o''x'. The statement is closed by use when the block
         * ends.
         */
        fun readViewInfo(connection: SQLiteConnection, viewName: String): ViewInfo {
            return connection.prepare(
                "SELECT name, sql FROM sqlite_master WHERE type = 'view' AND name = '" +
                    viewName.replace("'", "''") + "'"
            ).use { statement ->
                if (statement.step()) {
                    ViewInfo(statement.getText(0), statement.getText(1))
                } else {
                    // When no view has that name, the result keeps the caller's name and holds
                    // null for the SQL.
                    ViewInfo(viewName, null)
                }
            }
        }

        // Drops leading zeros of an expanded year so that at most ten year digits remain.
        fun trimYearLeadingZeros(minLength: Int, text: String): String {
            // Nothing happens unless the text is at least twelve characters longer than minLength.
            if (text.length >= minLength + 12) {
                var zeros = 0
                if ("+-".contains(text[0])) {
                    var dashIndex = text.indexOf('-', 1)
                    // The year digits sit at indexes 1 to dashIndex - 1, so this branch needs at
                    // least eleven of them.
                    if (dashIndex >= 12) {
                        while (text[zeros + 1] == '0') {
                            zeros++
                        }
                        // The text comes back unchanged when eleven or more digits remain after
                        // the leading zeros.
                        if (dashIndex - zeros >= 12) {
                            return text
                        }
                        // Keeps the last ten year digits. For "+000000000012-01-01", dashIndex is
                        // 13 and zeros is 10, so 13 - 10 = 3 is below 12. Removing indexes 1 until
                        // 3 gives "+0000000012-01-01".
                        dashIndex -= 10
                        return text.removeRange(1, dashIndex).toString()
                    }
                }
            }
            return text
        }

        /**
         * The backtick form covers result columns whose reported name still carries its quotes.
         */
        fun findColumnIndexOrQuoted(stmt: SQLiteStatement, name: String): Int {
            val colIndex = findColumnIndex(stmt, name)
            if (colIndex >= 0) return colIndex
            return findColumnIndex(stmt, "`$name`")
        }

        /**
         * Compares names exactly and case-sensitively, and returns the first of any duplicate
         * names. It returns -1 when there is no match or there are zero columns.
         */
        fun findColumnIndex(stmt: SQLiteStatement, name: String): Int {
            val colCount = stmt.getColumnCount()
            for (i in 0 until colCount) {
                if (name == stmt.getColumnName(i)) {
                    return i
                }
            }
            return -1
        }

        fun getColumnIndex(stmt: SQLiteStatement, name: String): Int {
            return findColumnIndexOrQuoted(stmt, name)
        }

        /**
         * Works like getColumnIndex, except that a miss throws instead of returning -1.
         */
        fun getColumnIndexOrThrow(stmt: SQLiteStatement, name: String): Int {
            val colIndex = findColumnIndexOrQuoted(stmt, name)
            if (colIndex >= 0) return colIndex
            // Reads every column name again only on failure, so the error message can list what
            // the statement does offer.
            val allColumns = (0 until stmt.getColumnCount()).map { stmt.getColumnName(it) }
            throw IllegalArgumentException("Column '$name' does not exist. Available columns: [${allColumns.joinToString()}]")
        }

    }

    /**
     * Subclasses supply these view and layout values. Each takes the arguments shown, and none has
     * a default body.
     */
    abstract fun getChildCount(params: ViewGroup.MarginLayoutParams): Int
    abstract fun getPaddingTop(): Int
    abstract fun getPaddingBottom(): Int
    abstract fun getMinimumHeight(): Int
    abstract fun getMaxHeight(): Int
    abstract fun getTop(view: View): Int
    abstract fun getBottom(layout: CoordinatorLayout): Int
    abstract fun getLeft(): Int
    abstract fun getTitle(): UiText
    abstract fun isVisible(alpha: Float): Boolean
    abstract fun isEnabled(status: View): Boolean
    abstract fun isClickable(x: Float, y: Float): Boolean
    abstract fun isFocusable(phase: View, fraction: Float): Boolean
    abstract fun setPadding(params: ViewGroup.MarginLayoutParams, top: Int)
    abstract fun setMargins(params: ViewGroup.MarginLayoutParams, left: Int, right: Int)
    abstract fun getMargin(params: ViewGroup.MarginLayoutParams): Int
    abstract fun getScale(position: Int): Float
}
