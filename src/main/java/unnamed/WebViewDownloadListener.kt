package unnamed

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.pm.PackageManager
import android.webkit.DownloadListener

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.velvizo.android.webview.ui.WebViewFragment

import kotlinx.coroutines.launch

class WebViewDownloadListener(
    val fragment: WebViewFragment
) : DownloadListener {

    var url: String? = null
    var fileName: String? = null

    /**
     * Clears the stored url and file name so they are not used again once this download starts.
     */
    fun startDownload(url: String?, fileName: String?) {
        this.url = null
        this.fileName = null

        with(fragment) {
            val downloadContext = requireContext()
            // Runs in the view lifecycle scope, so the work is cancelled when the fragment's view
            // is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                translatePrimaryFile(
                    context = downloadContext,
                    url = url,
                    fileName = fileName
                )
            }
        }
    }

    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        with(fragment) {

            // A missing Content-Disposition or an unquoted filename leaves fileName null, and the
            // download is dropped below.
            val fileName = contentDisposition?.let { disposition ->
                // extract the filename of the download assuming it will be in a format like "filename=\"example_download.pdf\""
                val regex = "filename=\"([^\"]+)\"".toRegex()
                val result = regex.find(disposition)
                if (result != null && result.groups.size > 1) result.groups[1]?.value else null
            }

            // nothing to download without a file name and url
            if (fileName.isNullOrEmpty() || url.isNullOrEmpty()) return

            // check for storage permission before downloading
            if (ContextCompat.checkSelfPermission(requireContext(), WRITE_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED
            ) {

                // persist the url and file name so we can use them upon permission granted
                this@WebViewDownloadListener.fileName = fileName
                this@WebViewDownloadListener.url = url

                // Request code 1 identifies this request when the fragment gets the permission
                // result.
                requestPermissions(
                    arrayOf(WRITE_EXTERNAL_STORAGE),
                    1
                )
            } else {
                startDownload(url, fileName)
            }
        }
    }
}
