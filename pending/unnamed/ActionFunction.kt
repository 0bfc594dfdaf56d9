/*
 * One callable runs one of several unrelated actions on its argument, chosen by kind, and each
 * action is driven by the same boolean flag. Kind 0 reads one token row from SQLite, and kind 1
 * writes the flag into a pair. Kinds 2 and 4 set a semantics flag, kind 3 configures a WebView,
 * and any other kind copies a product card. The receiver is cast without a check, so the caller
 * must pass the type that matches kind.
 */
package unnamed

import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.sqlite.SQLiteConnection

class ActionFunction(val flag: Boolean, val kind: Int) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        when (this.kind) {
            0 -> {
                val connection = receiver as SQLiteConnection
                // LIMIT 1 means at most one row is read, and when no row matches, step() is false
                // and the result is null.
                val statement = connection.prepare("SELECT * FROM DatabaseAuthorizationToken WHERE isAuthenticated=? LIMIT 1")
                return try {
                    // The flag is stored as 0/1
                    statement.bindLong(1, if (this.flag) 1L else 0L)
                    // Columns are looked up by name, and a missing column throws before any row is
                    // read.
                    val columnIndexOrThrow: Int = CursorUtil.getColumnIndexOrThrow(statement, "jwt")
                    val columnIndexOrThrow2: Int = CursorUtil.getColumnIndexOrThrow(statement, "refreshToken")
                    val columnIndexOrThrow3: Int = CursorUtil.getColumnIndexOrThrow(statement, "lastEventId")
                    val columnIndexOrThrow4: Int = CursorUtil.getColumnIndexOrThrow(statement, "isAuthenticated")
                    if (statement.step())
                        // isAuthenticated comes back as a long, and any non-zero value becomes
                        // true.
                        DatabaseAuthToken(statement.getText(columnIndexOrThrow), statement.getText(columnIndexOrThrow2), statement.getText(columnIndexOrThrow3), statement.getLong(columnIndexOrThrow4).toInt() != 0) else null
                } finally {
                    // The finally block closes the statement even when binding or reading throws.
                    statement.close()
                }
            }
            1 -> {
                val builder = receiver as FlagPair
                // second is always cleared, whatever the flag is.
                builder.second = false
                builder.first = this.flag
                return Unit
            }
            2 -> {
                val scope = receiver as SemanticsScope
                SemanticsActions.setFlag(scope, this.flag)
                return Unit
            }
            3 -> {
                return ListingsWebViewKt.configureWebView(this.flag, receiver as WebView)
            }
            4 -> {
                SemanticsActions.setFlag(receiver as SemanticsScope, this.flag)
                return Unit
            }
            else -> {
                // This branch handles kind 5 and every other unlisted value, including negatives.
                val card: ProductGridCardData = receiver as ProductGridCardData
                return ProductGridCardData.copyWithFlag(card, this.flag)
            }
        }
    }
}
