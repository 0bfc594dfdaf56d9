// Library copy of the Salesforce in-app messaging SDK's file upload block ("File not found"); nothing in the app names it, out of the build (the Salesforce in-app messaging SDK is not served; stubs/salesforce stands in for it).
package unnamed

import android.content.Context
import android.net.Uri
import com.salesforce.android.smi.common.api.Result
import java.io.File

class FileUploadCoroutine(
    val uri: Uri?,
    val context: Context,
    val transcriptRetriever: TranscriptRetriever,
    val fileName: String,
) : suspend (TaskScope) -> Any {

    override suspend fun invoke(scope: TaskScope): Any {
        var file: File? = null
        val uri = this.uri
        if (uri != null) {
            // The file is obtained on the IO dispatcher. A null uri skips this and gives the same
            // error.
            file = CoroutineLauncher.switchContext(Dispatchers3.io, SuspendTask(context, uri, null, 14)) as File?
        }
        if (file == null) {
            return Result.Error(Exception("File not found"))
        }
        val result = (transcriptRetriever.repository as ProductRepository).uploadFile(file, fileName)
        // A null upload result gives the same File not found error as a missing file.
        if (result == null) {
            return Result.Error(Exception("File not found"))
        }
        return result
    }
}
