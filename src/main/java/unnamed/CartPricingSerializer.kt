/*
 * Converts CartPricing to and from a kotlinx.serialization structure with four elements: two
 * nullable Money prices and two Booleans. deserialize takes elements in whatever order the decoder
 * reports them and marks each index it sees as a bit in a mask. After endStructure it requires the
 * bits for both Booleans, and absent prices stay null. serialize always writes the Booleans, but
 * writes each price only when it is non-null or when the encoder asks for defaults, in line with
 * the optional flags set on the descriptor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.common.Money
import com.velvizo.android.viatorql.dtos.cart.CartPricing
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object CartPricingSerializer : GeneratedSerializer<CartPricing> {
  /**
   * The order of addElement calls fixes indices 0 to 3 used by deserialize and serialize; the true
   * flag marks the two prices as optional, so they may be left out.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.cart.CartPricing", CartPricingSerializer, 4).also {
    it.addElement("retailPrice", true)
    it.addElement("discountedPrice", true)
    it.addElement("isDiscounted", false)
    it.addElement("hasSpecialOffer", false)
  }



  /**
   * Entries follow descriptor order: nullable Money for indices 0 and 1, plain Boolean for 2 and
   * 3.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val moneySerializer = MoneySerializer
    return arrayOf<KSerializer<*>>(moneySerializer.nullable, moneySerializer.nullable, Boolean.serializer(), Boolean.serializer())
  }

  override fun deserialize(decoder: Decoder): CartPricing {
    // Bit i is set when element i is read; for example, reading only isDiscounted and
    // hasSpecialOffer gives 0b1100, which passes the check below, while reading only isDiscounted
    // gives 0b0100 and fails it.
    var bitMask = 0

    val compositeDecoder = decoder.beginStructure(descriptor)
    var shouldDecode = true
    var retailPrice: Money? = null
    var discountedPrice: Money? = null
    // These false values are only placeholders, because the mask check below throws unless both
    // Booleans were actually decoded.
    var isDiscounted = false
    var hasSpecialOffer = false
    loop@ while (shouldDecode) {
      when (val decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> {
          shouldDecode = false
        }
        0 -> {
          // If index 0 appears twice, the later read overwrites retailPrice; the earlier value is
          // handed in as the previous value.
          retailPrice = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, MoneySerializer, retailPrice)
          bitMask = bitMask or 0b1
        }
        1 -> {
          discountedPrice = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, MoneySerializer, discountedPrice)
          bitMask = bitMask or 0b10
        }
        2 -> {
          isDiscounted = compositeDecoder.decodeBooleanElement(descriptor, 2)
          bitMask = bitMask or 0b100
        }
        3 -> {
          hasSpecialOffer = compositeDecoder.decodeBooleanElement(descriptor, 3)
          bitMask = bitMask or 0b1000
        }
        else -> throw UnknownFieldException(decodeElementIndex)
      }
    }
    // The structure is closed before the required-field check, so a missing field is reported only
    // after all input for this object has been consumed.
    compositeDecoder.endStructure(descriptor)
    // isDiscounted and hasSpecialOffer are required
    if (0b1100 != (bitMask and 0b1100)) throwMissingFieldException(bitMask, 0b1100, descriptor)
    return CartPricing(

      retailPrice = retailPrice

      , discountedPrice = discountedPrice

      , isDiscounted = isDiscounted

      , hasSpecialOffer = hasSpecialOffer

    )
  }

  override fun serialize(encoder: Encoder, value: CartPricing) {
    val compositeEncoder = encoder.beginStructure(descriptor)
    val moneySerializer = MoneySerializer
    // Optional prices are written only when not at their default or when defaults are encoded
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.retailPrice != null) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 0, moneySerializer, value.retailPrice)
    }
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.discountedPrice != null) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 1, moneySerializer, value.discountedPrice)
    }
    // The Booleans are required elements, so they are written on every call whatever their value.
    compositeEncoder.encodeBooleanElement(descriptor, 2, value.isDiscounted)
    compositeEncoder.encodeBooleanElement(descriptor, 3, value.hasSpecialOffer)
    compositeEncoder.endStructure(descriptor)
  }
}
