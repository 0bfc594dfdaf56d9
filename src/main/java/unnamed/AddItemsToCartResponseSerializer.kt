/*
 * Reads and writes AddItemsToCartResponse as a structure with the single element "cart", whose
 * value may be null and goes through CartSerializer. deserialize reads element indices until the
 * decoder reports the end, records in a bit mask whether cart was seen, and hands that mask with
 * the value to the response constructor; serialize writes cart every time, null included.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.cart.Cart
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.builtins.nullable

public object AddItemsToCartResponseSerializer : GeneratedSerializer<AddItemsToCartResponse> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.cart.AddItemsToCartResponse", this, 1).apply {
    addElement("cart", false)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(CartSerializer.nullable)

  override fun deserialize(decoder: Decoder): AddItemsToCartResponse {
    val destructuringDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
    var cart: Cart? = null
    // Bit 0 is set once cart is decoded; input with no cart element leaves the mask at 0 and cart
    // at null.
    var seenInfo0: Int = 0
    var cursor: Int = 1
    while (cursor != 0) {
      val index: Int = destructuringDecoder.decodeElementIndex(descriptor)
      when (index) {
        -1 -> {
          cursor = 0
        }
        0 -> {
          // The earlier cart is passed as the old value, so a repeated cart element is decoded
          // with the previous one at hand.
          cart = destructuringDecoder.decodeNullableSerializableElement(descriptor, 0, CartSerializer, cart) as Cart?
          seenInfo0 = 1
        }
        else -> {
          // Any index other than the end marker or 0 is rejected rather than skipped.
          throw UnknownFieldException(index)
        }
      }
    }
    destructuringDecoder.endStructure(descriptor)
    return AddItemsToCartResponse(seenInfo0, cart)
  }

  override fun serialize(encoder: Encoder, `value`: AddItemsToCartResponse) {
    val composite: CompositeEncoder = encoder.beginStructure(descriptor)
    composite.encodeNullableSerializableElement(descriptor, 0, CartSerializer, value.cart)
    composite.endStructure(descriptor)
  }
}
