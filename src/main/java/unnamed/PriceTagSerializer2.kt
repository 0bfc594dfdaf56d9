/*
 * Serializes PriceTag as a structure of three required Money elements, increment, from and to,
 * each through MoneySerializer. Encoding writes them in index order. Decoding accepts them in any
 * order the format gives and records each one read in a bit mask. It then passes the mask together
 * with the three values to PriceTag's constructor. An index outside 0 to 2 throws
 * UnknownFieldException.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.common.Money
import com.velvizo.android.viatorql.dtos.filter.PriceTag
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object PriceTagSerializer2 : GeneratedSerializer<PriceTag> {
  /**
   * The element indices declared here must match the ones serialize and deserialize use.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.filter.PriceTag", this, 3).apply {
    addElement("increment", isOptional = false)
    addElement("from", isOptional = false)
    addElement("to", isOptional = false)
  }

  override fun serialize(encoder: Encoder, value: PriceTag) {
    val descriptor = this.descriptor
    val compositeEncoder = encoder.beginStructure(descriptor)
    compositeEncoder.encodeSerializableElement(descriptor, 0, MoneySerializer, value.increment)
    compositeEncoder.encodeSerializableElement(descriptor, 1, MoneySerializer, value.from)
    compositeEncoder.encodeSerializableElement(descriptor, 2, MoneySerializer, value.to)
    compositeEncoder.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): PriceTag {
    val descriptor = this.descriptor
    val compositeDecoder = decoder.beginStructure(descriptor)
    // Mask that represents read fields
    var seenFieldsBits = 0
    // Each value stays null when its element never appears; only the mask tells an absent element
    // from one that was read.
    var increment: Money? = null
    var from: Money? = null
    var to: Money? = null
    var decoding = true
    while (decoding) {
      val index = compositeDecoder.decodeElementIndex(descriptor)
      when (index) {
        CompositeDecoder.DECODE_DONE -> decoding = false
        0 -> {
          increment = compositeDecoder.decodeSerializableElement(descriptor, 0, MoneySerializer, increment)
          seenFieldsBits = seenFieldsBits or 0b1
        }
        1 -> {
          from = compositeDecoder.decodeSerializableElement(descriptor, 1, MoneySerializer, from)
          // Bits 0b1, 0b10 and 0b100 mark indices 0, 1 and 2. For example, input holding only from
          // and to leaves the mask at 0b110.
          seenFieldsBits = seenFieldsBits or 0b10
        }
        2 -> {
          to = compositeDecoder.decodeSerializableElement(descriptor, 2, MoneySerializer, to)
          seenFieldsBits = seenFieldsBits or 0b100
        }
        else -> throw UnknownFieldException(index)
      }
    }
    compositeDecoder.endStructure(descriptor)
    return PriceTag(
      seenFieldsBits,
      increment,
      from,
      to,
    )
  }

  /**
   * Gives MoneySerializer once per element, in descriptor order.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    MoneySerializer,
    MoneySerializer,
    MoneySerializer,
  )
}
