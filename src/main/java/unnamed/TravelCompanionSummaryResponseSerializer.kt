/*
 * Serializes TravelCompanionSummaryResponse with kotlinx.serialization as a structure of two
 * fields, status and summary. deserialize reads elements in whatever order the decoder reports
 * them and records each field it sees as a bit in a mask. It then passes that mask with the values
 * to the class's constructor. serialize writes both fields every time. The status serializer comes
 * from the response class's lazy child serializer table, while summary goes through the nullable
 * invitation-summary serializer.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.reservationsharing.TravelCompanionInvitationSummary
import com.velvizo.android.viatorql.dtos.reservationsharing.TravelCompanionSummaryResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object TravelCompanionSummaryResponseSerializer: GeneratedSerializer<TravelCompanionSummaryResponse> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    "com.velvizo.android.viatorql.dtos.reservationsharing.TravelCompanionSummaryResponse",
    TravelCompanionSummaryResponseSerializer,
    2
  ).apply {
    // false marks both elements as not optional, so neither has a default the format may leave
    // out.
    addElement("status", false)
    addElement("summary", false)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    TravelCompanionSummaryResponse._childSerializers[0].value,
    TravelCompanionInvitationSummarySerializer.nullable
  )

  @Suppress("UNCHECKED_CAST")
  override fun deserialize(decoder: Decoder): TravelCompanionSummaryResponse {
    val compositeDecoder = decoder.beginStructure(descriptor)
    val childSerializers = TravelCompanionSummaryResponse._childSerializers
    // Bit 0x01 records status and 0x02 summary; input holding only status gives a mask of 1, and
    // the constructor receives that mask.
    var markedFields = 0

    var status: CompanionStatus? = null
    var summary: TravelCompanionInvitationSummary? = null

    var decodeLoop = true
    while (decodeLoop) {
      // decodeElementIndex returns -1 at the end of the structure; any index outside 0..1 throws
      // UnknownFieldException.
      val index = compositeDecoder.decodeElementIndex(descriptor)
      when (index) {
        0 -> {
          // The earlier value is passed as previous value, so a repeated key reaches the
          // serializer with what was already decoded.
          status = compositeDecoder.decodeSerializableElement(
            descriptor,
            0,
            childSerializers[0].value as KSerializer<CompanionStatus>,
            status
          )
          markedFields = markedFields or 0x01
        }

        1 -> {
          summary =
            compositeDecoder.decodeNullableSerializableElement(
              descriptor,
              1,
              TravelCompanionInvitationSummarySerializer,
              summary
            )
          markedFields = markedFields or 0x02
        }

        -1 -> decodeLoop = false
        else -> throw UnknownFieldException(index)
      }
    }

    compositeDecoder.endStructure(descriptor)
    return TravelCompanionSummaryResponse(markedFields, status, summary)
  }

  @Suppress("UNCHECKED_CAST")
  override fun serialize(encoder: Encoder, value: TravelCompanionSummaryResponse) {
    val compositeEncoder = encoder.beginStructure(descriptor)
    compositeEncoder.encodeSerializableElement(
      descriptor,
      0,
      TravelCompanionSummaryResponse._childSerializers[0].value as KSerializer<CompanionStatus>,
      value.status
    )
    // summary is written even when null; how that null appears in the output is up to the encoder.
    compositeEncoder.encodeNullableSerializableElement(
      descriptor,
      1,
      TravelCompanionInvitationSummarySerializer,
      value.summary
    )
    compositeEncoder.endStructure(descriptor)
  }
}
