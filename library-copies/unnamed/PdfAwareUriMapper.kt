// Library copy of the Salesforce in-app messaging SDK's Coil mapper that turns PDF attachments into render requests; nothing in the app names it, out of the build (the Salesforce in-app messaging SDK is not served; stubs/salesforce stands in for it).
package unnamed

import android.net.Uri
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset

object PdfAwareUriMapper : ResourceMapper {
    /**
     * Maps PDFs to [PdfRenderRequest] objects. All other files are mapped to the [Uri] representing the resource
     */
    override fun resolveUri(data: Any, options: ResultRecord): Any? {
        // getType may return null, for example for an unknown type. Such URIs fail the PDF test
        // and pass through unchanged.
        val uri = data as Uri
        val isPdf =
            options.context.applicationContext.contentResolver.getType(uri) == FileAsset.PdfAsset.PdfMimeType.PDF.value
        return if (isPdf) {
            PdfRenderRequest(uri, 0)
        } else {
            uri
        }
    }
}
