/*
 * Serializes TravelCompanionBookingSharingInfo as two required elements: a travel companion and an
 * int maximum number of travellers. Decoding loops until DECODE_DONE, setting bit 1 or 2 for each
 * element read. It passes that mask as seen0 to the constructor. Encoding writes both elements in
 * index order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.booking.TravelCompanion
import com.velvizo.android.viatorql.dtos.booking.TravelCompanionBookingSharingInfo
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.IntSerializer

public object TravelCompanionBookingSharingInfoSerializer :
  GeneratedSerializer<TravelCompanionBookingSharingInfo> {
  /**
   * Element 0 uses TravelCompanionSerializer and element 1 uses IntSerializer. Both are declared
   * non-optional.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor(
        "com.velvizo.android.viatorql.dtos.booking.TravelCompanionBookingSharingInfo", this, 2
      ).apply {
        addElement("travelCompanion", false)
        addElement("maxTravellers", false)
      }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    TravelCompanionSerializer, IntSerializer
      )

  override fun deserialize(decoder: Decoder): TravelCompanionBookingSharingInfo {
    val dec = decoder.beginStructure(descriptor)
    var bitMask0 = 0
    var travelCompanion: TravelCompanion? = null
    // Stays 0 if the element never arrives, in which case bit 2 stays unset.
    var maxTravellers = 0
    // The loop stops when this flag is cleared at DECODE_DONE rather than with break.
    var readFields = true

    while (readFields) {
      when (val field = dec.decodeElementIndex(descriptor)) {
        0 -> {
          // Passes the earlier value as the previous value, so a repeated element is decoded with
          // it in hand.
          travelCompanion = dec.decodeSerializableElement(descriptor, field,
              TravelCompanionSerializer,
              travelCompanion)
          bitMask0 = bitMask0 or 1
        }
        1 -> {
          maxTravellers = dec.decodeIntElement(descriptor, field)
          bitMask0 = bitMask0 or 2
        }
        CompositeDecoder.DECODE_DONE -> readFields = false
        else -> throw UnknownFieldException(field)
      }
    }

    dec.endStructure(descriptor)

    // seen0 records which elements arrived. For example, reading only travelCompanion gives 1.
    return TravelCompanionBookingSharingInfo(
      seen0 = bitMask0,
      travelCompanion = travelCompanion,
      maxTravellers = maxTravellers,
    )
  }

  override fun serialize(encoder: Encoder, `value`: TravelCompanionBookingSharingInfo) {
    val enc = encoder.beginStructure(descriptor)
    // Writes in index order 0 then 1, matching the descriptor.
    enc.encodeSerializableElement(descriptor, 0,
        TravelCompanionSerializer, value.travelCompanion)
    enc.encodeIntElement(descriptor, 1, value.maxTravellers)
    enc.endStructure(descriptor)
  }
}
