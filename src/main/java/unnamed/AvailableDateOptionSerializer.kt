/*
 * Serializes AvailableDateOption as a two-element structure made of a date and a nullable price.
 * deserialize reads the elements in whatever order the decoder reports them and records each one
 * seen in a bit mask, then fails if either is missing. serialize opens the structure and lets
 * AvailableDateOption.write$Self write the fields.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.common.Money
import com.velvizo.android.common.serializers.LocalDateSerializer
import com.velvizo.android.viatorql.dtos.availability.AvailableDateOption
import java.time.LocalDate
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object AvailableDateOptionSerializer : GeneratedSerializer<AvailableDateOption> {
  /**
   * Both elements are marked non-optional, so price must be present in the input even though its
   * value may be null.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor(
              "com.velvizo.android.viatorql.dtos.availability.AvailableDateOption", this, 2)
          .apply {
            addElement("date", isOptional = false)
            addElement("price", isOptional = false)
          }

  override fun childSerializers(): Array<KSerializer<*>> {
    // The order matches the descriptor indices: index 0 is the date and index 1 is the nullable
    // price.
    return arrayOf(LocalDateSerializer, MoneySerializer.nullable)
  }

  override fun deserialize(decoder: Decoder): AvailableDateOption {
    val dobj: CompositeDecoder = decoder.beginStructure(descriptor)
    var index = 0
    var date: LocalDate? = null
    var price: Money? = null
    while (true) {
      // Returns the index of the next element present. The loop ends on DECODE_DONE, and any index
      // other than 0 or 1 throws.
      val i: Int = dobj.decodeElementIndex(descriptor)
      when (i) {
        CompositeDecoder.DECODE_DONE -> break
        0 -> {
          date = dobj.decodeSerializableElement(descriptor, 0, LocalDateSerializer, date)
          // Bit 1 marks the date as seen and bit 2 the price. For example, input with only a price
          // leaves the mask at 2, which fails the check below.
          index = index or 1
        }
        1 -> {
          price = dobj.decodeNullableSerializableElement(descriptor, 1, MoneySerializer, price)
          index = index or 2
        }
        else -> throw UnknownFieldException(i)
      }
    }
    dobj.endStructure(descriptor)
    // Both elements are required
    if (index and 3 != 3) {
      throwMissingFieldException(index, 3, descriptor)
    }
    // This line is reached only with bit 1 set, so the date was decoded and the cast holds. price
    // may still be null.
    return AvailableDateOption(date = date as LocalDate, price = price)
  }

  override fun serialize(encoder: Encoder, value: AvailableDateOption) {
    val descriptor: SerialDescriptor = descriptor
    val dobj: CompositeEncoder = encoder.beginStructure(descriptor)
    // write$Self writes the fields between beginStructure and endStructure.
    AvailableDateOption.`write$Self`(value, dobj, descriptor)
    dobj.endStructure(descriptor)
  }
}
