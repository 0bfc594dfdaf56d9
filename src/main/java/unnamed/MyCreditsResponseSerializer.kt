/*
 * Serializes MyCreditsResponse as a two-field structure, with summary at index 0 and creditsLedger
 * at index 1, handing each field to its own serializer as listed in the same order in
 * childSerializers. Decoding loops over element indices until the decoder reports the end, so the
 * fields may arrive in any order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.shared.CreditsSummary
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

public object MyCreditsResponseSerializer : GeneratedSerializer<MyCreditsResponse> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.velvizo.android.credits.data.dtos.credits.MyCreditsResponse", this, 2).apply {
        addElement("summary", isOptional = false)
        addElement("creditsLedger", isOptional = false)
      }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    CreditsSummarySerializer,
    CreditsLedgerSerializer
  )

  override fun deserialize(decoder: Decoder): MyCreditsResponse = decoder.decodeStructure(descriptor) {
    var summary: CreditsSummary? = null
    var creditsLedger: CreditsLedger? = null
    // Each decoded field sets one bit, 0x1 for summary and 0x2 for creditsLedger, so a message
    // with both gives 3; the constructor receives this mask together with fields that may still be
    // null.
    var bitMask0 = 0
    var done = false
    while (!done) {
      when (val index = decodeElementIndex(descriptor)) {
        -1 -> done = true
        0 -> {
          summary =
              decodeSerializableElement(descriptor, 0, CreditsSummarySerializer, summary)
          bitMask0 = bitMask0 or 0x1
        }
        1 -> {
          creditsLedger =
              decodeSerializableElement(descriptor, 1, CreditsLedgerSerializer, creditsLedger)
          bitMask0 = bitMask0 or 0x2
        }
        else -> throw UnknownFieldException(index)
      }
    }
    MyCreditsResponse(bitMask0, summary, creditsLedger)
  }

  override fun serialize(encoder: Encoder, value: MyCreditsResponse): Unit = encoder.encodeStructure(descriptor) {
    encodeSerializableElement(descriptor, 0, CreditsSummarySerializer, value.summary)
    encodeSerializableElement(descriptor, 1, CreditsLedgerSerializer, value.creditsLedger)
  }
}
