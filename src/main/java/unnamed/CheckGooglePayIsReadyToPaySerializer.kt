/*
 * Converts CheckGooglePayIsReadyToPay to and from a structure with one string element named token,
 * working directly with the kotlinx.serialization descriptor and structure-level encoder and
 * decoder calls. The descriptor is built once in init and shared by both directions, and writing
 * is handed to the class's own write$Self.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.internal.StringSerializer as StringValueSerializer
import com.velvizo.android.viatorwebbridge.CheckGooglePayIsReadyToPay
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

public object CheckGooglePayIsReadyToPaySerializer : GeneratedSerializer<CheckGooglePayIsReadyToPay> {
  override val descriptor: SerialDescriptor

  init {
    val generatedDescriptor = PluginGeneratedSerialDescriptor("check_googlepay_isReadyToPay", this, 1)
    // false registers token as a non-optional element, the only element this descriptor declares.
    generatedDescriptor.addElement("token", false)
    descriptor = generatedDescriptor
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringValueSerializer)

  // Reads the single "token" element; any other element index is rejected.
  override fun deserialize(decoder: Decoder): CheckGooglePayIsReadyToPay {
    val serialDescriptor = this.descriptor
    val structure = decoder.beginStructure(serialDescriptor)
    var reading = true
    var seenMask = 0
    var token: String? = null
    while (reading) {
      val index = structure.decodeElementIndex(serialDescriptor)
      // -1 is the decoder's end-of-structure signal; a repeated token just overwrites the earlier
      // value.
      if (index != -1) {
        if (index != 0) {
          throw UnknownFieldException(index)
        }
        token = structure.decodeStringElement(serialDescriptor, 0)
        // Bit 0 of seenMask records that token was read; the mask goes to the constructor with the
        // token, which stays null when the input carried none.
        seenMask = 1
        continue
      }
      reading = false
    }
    structure.endStructure(serialDescriptor)
    return CheckGooglePayIsReadyToPay(seenMask, token, null)
  }

  override fun serialize(encoder: Encoder, `value`: CheckGooglePayIsReadyToPay) {
    val serialDescriptor = this.descriptor
    val structure = encoder.beginStructure(serialDescriptor)
    CheckGooglePayIsReadyToPay.`write$Self`(value, structure, serialDescriptor)
    structure.endStructure(serialDescriptor)
  }
}
