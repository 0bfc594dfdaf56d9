/*
 * Converts ProductEnhancedSafetyMeasure, an object with one required string localisedText, to and
 * from kotlinx.serialization formats. deserialize reads element indices until the decoder reports
 * the end, noting each decoded element in a bit mask. It rejects input that lacks the field before
 * calling the constructor. serialize writes the one string element between begin and end of the
 * structure.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.booking.ProductEnhancedSafetyMeasure
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

object ProductSafetyMeasureSerializer : GeneratedSerializer<ProductEnhancedSafetyMeasure> {
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor(
      "com.velvizo.android.viatorql.dtos.booking.ProductEnhancedSafetyMeasure",
      this,
      1
    ).apply {
      // Element 0, the only one, so the index checks below go up to 0.
      addElement("localisedText", false)
    }

  override fun deserialize(decoder: Decoder): ProductEnhancedSafetyMeasure {
    val descriptor: SerialDescriptor = this.descriptor
    val composite: CompositeDecoder = decoder.beginStructure(descriptor)
    var j: Int
    var bitMask0 = 0
    var localisedText: String? = null
    var done = false
    while (!done) {
      // -1 signals the end of the object; any other index besides 0 throws UnknownFieldException.
      j = composite.decodeElementIndex(descriptor)
      when (j) {
        -1 -> {
          done = true
        }

        0 -> {
          // decodeStringElement returns a non-null String, so a null in the input fails here.
          localisedText = composite.decodeStringElement(descriptor, 0)
          // Bit 0 records that localisedText was decoded; without it the field is reported
          // missing before the constructor runs.
          bitMask0 = bitMask0 or 0x00000001
        }

        else -> throw UnknownFieldException(j)
      }
    }
    composite.endStructure(descriptor)
    // Infix and binds tighter than !=, so this tests bit 0 alone. For example, input {} leaves
    // bitMask0 at 0; 0 and 1 is 0, not 1, so a missing-field exception naming localisedText is
    // thrown.
    if (bitMask0 and 1 != 1) throwMissingFieldException(bitMask0, 1, descriptor)
    // localisedText is non-null here because bit 0 is set only right after it is assigned.
    return ProductEnhancedSafetyMeasure(localisedText!!)
  }

  override fun serialize(encoder: Encoder, value: ProductEnhancedSafetyMeasure) {
    val descriptor: SerialDescriptor = this.descriptor
    val composite: CompositeEncoder = encoder.beginStructure(descriptor)
    composite.encodeStringElement(descriptor, 0, value.localisedText)
    composite.endStructure(descriptor)
  }

  override fun childSerializers(): Array<KSerializer<*>> {
    // The order must match the element indices in descriptor.
    return arrayOf<KSerializer<*>>(
      StringSerializer
    )
  }

}
