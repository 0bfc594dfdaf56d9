/*
 * A ScreenAction carrying one Uri, compared by value as a data class.
 */
package unnamed

import android.net.Uri

data class OpenPdf(
    val uri: Uri,
) : ScreenAction()
