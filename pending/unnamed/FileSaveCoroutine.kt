/*
 * Checks the context, saves the voucher bytes through fileSaver, then opens the saved file with
 * the current document viewer.
 */
package unnamed

import android.content.Context

internal suspend fun ApiRepository.viewConfirmationVoucher(
    context: Context,
    mimeType: String,
    fileName: String,
    rawByteContent: ByteArray,
    displayName: String,
) {
    ContextChecks.verify(context)
    val downloadFile = fileSaver.save(fileName, rawByteContent, displayName, mimeType, null)

    DocumentViewers.current.open(downloadFile, context, mimeType)
}
