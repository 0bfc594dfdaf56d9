/*
 * Serializes TravellerData as four optional fields: totalTravellers, minimumTravellers,
 * adultRequired and items, at indices 0 to 3. Decoding starts from 0, 0, false and null and
 * overwrites whichever fields the input carries. It then passes a bit mask of the fields seen,
 * along with the values, to TravellerData's constructor. Encoding leaves out any field equal to
 * the value it is compared against unless the encoder asks for defaults; those values are 0, 1,
 * false and an empty list.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.availability.ui.travellerSelection.TravellerData
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object TravellerDataSerializer : GeneratedSerializer<TravellerData> {
  public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
      "com.velvizo.android.availability.ui.travellerSelection.TravellerData", this, 4)
    .apply {
      // true marks every element as optional, so the input may omit any of them.
      addElement("totalTravellers", true)
      addElement("minimumTravellers", true)
      addElement("adultRequired", true)
      addElement("items", true)
    }

  public override fun childSerializers(): Array<KSerializer<*>> {
    val childSerializers = TravellerData.childSerializers
    return arrayOf(
        Int.serializer(), Int.serializer(), Boolean.serializer(),
        childSerializers[3].value as KSerializer<*>)
  }

  public override fun deserialize(decoder: Decoder): TravellerData {
    val descriptor = descriptor
    val input = decoder.beginStructure(descriptor)
    val childSerializers = TravellerData.childSerializers
    var seenFields = 0
    var totalTravellers = 0
    var minimumTravellers = 0
    var adultRequired = false
    var items: List<*>? = null
    var reading = true
    while (reading) {
      // Fields may come in any order. Index -1 ends the loop and any index outside 0 to 3 throws.
      val index = input.decodeElementIndex(descriptor)
      when (index) {
        -1 -> reading = false
        0 -> {
          totalTravellers = input.decodeIntElement(descriptor, 0)
          seenFields = seenFields or 1
        }
        1 -> {
          minimumTravellers = input.decodeIntElement(descriptor, 1)
          seenFields = seenFields or 2
        }
        2 -> {
          adultRequired = input.decodeBooleanElement(descriptor, 2)
          seenFields = seenFields or 4
        }
        3 -> {
          items = input.decodeSerializableElement(descriptor, 3, childSerializers[3].value as
              KSerializer<List<*>>, items)
          // Bits 1, 2, 4 and 8 track indices 0 to 3. For example, input holding only
          // totalTravellers and items gives 1 | 8 = 9.
          seenFields = seenFields or 8
        }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    // The mask goes first in the constructor call, followed by the four values.
    return TravellerData(seenFields, totalTravellers, minimumTravellers, adultRequired, items)
  }

  public override fun serialize(encoder: Encoder, value: TravellerData) {
    val descriptor = descriptor
    val output = encoder.beginStructure(descriptor)
    val childSerializers = TravellerData.childSerializers
    // Each field is written only if it differs from its compared value or the encoder asks for
    // defaults. For example, totalTravellers 0 is skipped and 3 is written.
    if ((output.shouldEncodeElementDefault(descriptor, 0)) || value.totalTravellers != 0) {
      output.encodeIntElement(descriptor, 0, value.totalTravellers)
    }
    // The value compared here is 1, not 0, so minimumTravellers 1 is left out while 0 is written.
    if ((output.shouldEncodeElementDefault(descriptor, 1)) || value.minimumTravellers != 1) {
      output.encodeIntElement(descriptor, 1, value.minimumTravellers)
    }
    if ((output.shouldEncodeElementDefault(descriptor, 2)) || value.adultRequired) {
      output.encodeBooleanElement(descriptor, 2, value.adultRequired)
    }
    // The comparison uses list equality, so any empty list is left out, not just one particular
    // instance.
    if ((output.shouldEncodeElementDefault(descriptor, 3)) || value.items != emptyList<Any>()) {
      output.encodeSerializableElement(descriptor, 3, childSerializers[3].value as KSerializer<List<*>>,
        value.items)
    }
    output.endStructure(descriptor)
  }
}
