/*
 * Holds one asset upload's fixed inputs, plus its mutable local file, task and completion
 * callback.
 */
package unnamed

import java.io.File

class AssetUploadParams(
    val useCase: String,
    val assetUri: String,
    val title: String?,
    val dimension: Int,
    val values: FloatArray?,
) {
    var localFile: File? = null

    var uploadTask: AssetUploadTask? = null

    var onComplete: Runnable? = null
}
