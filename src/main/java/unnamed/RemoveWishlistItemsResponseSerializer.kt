/*
 * Serializes RemoveWishlistItemsResponse as a structure with two nullable elements, wishlist and
 * error. deserialize reads elements in any order until the decoder reports the end, and it records
 * each one it sees in a bitmask passed to the constructor. serialize always writes both elements
 * in descriptor order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.wishlist.data.dtos.wishlist.RemoveWishlistItemsResponse
import com.velvizo.android.wishlist.data.dtos.wishlist.WishlistError
import com.velvizo.android.wishlist.data.dtos.wishlist.WishlistListItem
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.builtins.nullable

object RemoveWishlistItemsResponseSerializer : GeneratedSerializer<RemoveWishlistItemsResponse> {

  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.wishlist.data.dtos.wishlist.RemoveWishlistItemsResponse", RemoveWishlistItemsResponseSerializer, 2)
    .apply {
      // false marks the element as not optional, even though its value may be null.
      addElement("wishlist", false)
      addElement("error", false)
    }

  /**
   * The serializers follow descriptor order, index 0 then 1, and both accept null.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(WishlistListItem.serializer().nullable, WishlistErrorSerializer.nullable)

  override fun deserialize(decoder: Decoder): RemoveWishlistItemsResponse {
    val descriptor = this.descriptor
    val composite = decoder.beginStructure(descriptor)
    var item: WishlistListItem? = null
    var reading = true
    var mask = 0
    var e: WishlistError? = null

    while (reading) {
      // decodeElementIndex returns -1 once the structure has no more elements.
      val index = composite.decodeElementIndex(descriptor)
      when (index) {
        -1 -> reading = false
        0 -> {
          // Passing the earlier value means a repeated key is decoded against what was already
          // read; bit 1 of mask records wishlist.
          item = composite.decodeNullableSerializableElement(descriptor, 0, WishlistListItem.serializer(), item) as WishlistListItem?
          mask = mask or 1
        }
        1 -> {
          // Bit 2 records error, so a body that holds only error gives mask 2 and a body with both
          // gives 3.
          e = composite.decodeNullableSerializableElement(descriptor, 1, WishlistErrorSerializer, e) as WishlistError?
          mask = mask or 2
        }
        else -> throw UnknownFieldException(index)
      }
    }

    // endStructure must follow the loop so the decoder consumes the closing of the structure.
    composite.endStructure(descriptor)
    // The arguments go in the order mask, error, wishlist.
    return RemoveWishlistItemsResponse(mask, e, item)
  }

  override fun serialize(
    encoder: Encoder,
    value: RemoveWishlistItemsResponse,
  ) {
    val descriptor = this.descriptor
    val composite = encoder.beginStructure(descriptor)
    // Null values are still written, so both keys always appear in the output.
    composite.encodeNullableSerializableElement(descriptor, 0, WishlistListItem.serializer(), value.wishlist)
    composite.encodeNullableSerializableElement(descriptor, 1, WishlistErrorSerializer, value.error)
    composite.endStructure(descriptor)
  }
}
