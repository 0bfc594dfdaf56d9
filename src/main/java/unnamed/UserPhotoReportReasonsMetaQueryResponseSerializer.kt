/*
 * Serialises UserPhotoReportReasonsMetaQueryResponse with kotlinx.serialization as a structure
 * with one required element, reasons, whose serializer is taken lazily from the class's
 * childSerializers. serialize writes that single element. deserialize reads element indices until
 * the decoder reports the end and records which elements appeared.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.KSerializer as ElementSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

object UserPhotoReportReasonsMetaQueryResponseSerializer :
  GeneratedSerializer<UserPhotoReportReasonsMetaQueryResponse> {
    /**
     * The false flag marks reasons as not optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.report.data.dtos.UserPhotoReportReasonsMetaQueryResponse", this, 1).apply {
      addElement("reasons", false)
    }

  override fun childSerializers(): Array<ElementSerializer<*>> {
    return arrayOf<ElementSerializer<*>>(UserPhotoReportReasonsMetaQueryResponse.childSerializers[0].value)
  }

  override fun serialize(encoder: Encoder, value: UserPhotoReportReasonsMetaQueryResponse) {
    val compositeOutput = encoder.beginStructure(descriptor)
    compositeOutput.encodeSerializableElement(descriptor, 0, UserPhotoReportReasonsMetaQueryResponse.childSerializers[0].value, value.reasons)
    compositeOutput.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): UserPhotoReportReasonsMetaQueryResponse {
    val compositeInput = decoder.beginStructure(descriptor)
    val childSerializers = UserPhotoReportReasonsMetaQueryResponse.childSerializers
    var isRunning = true
    var reasons: List<*>? = null
    // Bit mask of the elements that were present
    var seenMask = 0
    while (isRunning) {
      // Index -1 ends decoding, and any index other than 0 or -1 throws UnknownFieldException.
      when (val decodedIndex = compositeInput.decodeElementIndex(descriptor)) {
        0 -> {
          // Passes the list decoded so far back in, so a repeated reasons key is decoded with the
          // earlier value as its previous value.
          reasons = compositeInput.decodeSerializableElement(descriptor, 0, childSerializers[0].value, reasons) as List<*>?
          seenMask = 1
        }
        -1 -> isRunning = false
        else -> throw UnknownFieldException(decodedIndex)
      }
    }
    compositeInput.endStructure(descriptor)
    // For input with no reasons key, seenMask stays 0 and reasons stays null, and both go to the
    // constructor.
    return UserPhotoReportReasonsMetaQueryResponse(seenMask, reasons)
  }

}
