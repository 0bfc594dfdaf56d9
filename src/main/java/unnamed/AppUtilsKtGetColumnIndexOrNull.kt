/*
 * Looks up a cursor column by name, giving null instead of a negative index when the column is
 * absent.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
package unnamed

import android.database.Cursor

// DownloadStatusReceiver calls getColumnIndexOrNull.

fun getColumnIndexOrNull(cursor: Cursor, columnName: String): Int? {
    val columnIndex = cursor.getColumnIndex(columnName)
    // For example, -1 becomes null and 0 stays 0.
    return if (columnIndex >= 0) columnIndex else null
}
