/*
 * Value type holding a web view entry's ids, title, parameter maps and optional uris.
 */
package unnamed

import android.net.Uri

data class DatabaseWebView(
    val id: String,
    val title: String,
    val uri: Uri?,
    val queryParams: Map<String, String>,
    val pathParams: Map<String, String>,
    val parentEntryId: String,
    val formattedUri: Uri?
)
