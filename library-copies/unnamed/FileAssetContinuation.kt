// Library copy of the Salesforce in-app messaging SDK's continuation of the file-asset sanitizer; nothing in the app names it, out of the build (the Salesforce in-app messaging SDK is not served; stubs/salesforce stands in for it).
// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Suspension state of FileAssetSanitizer.getSanitizedAsset.
class FileAssetContinuation(
    @JvmField val owner: FileAssetSanitizer,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
  @JvmField
  var result: Any? = null

  @JvmField
  var label: Int = 0

  @JvmField
  var asset: FileAsset? = null

  /**
   * Setting the sign bit of label marks this as a resume, so getSanitizedAsset reuses this object.
   * The null argument is not needed because state comes from the fields.
   */
  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result.value
    this.label = this.label or Int.MIN_VALUE
    return owner.getSanitizedAsset(null, this)
  }
}
