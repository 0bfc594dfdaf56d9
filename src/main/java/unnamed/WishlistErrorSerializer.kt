/*
 * kotlinx.serialization serializer for WishlistError, with four elements in fixed index order:
 * reason, details, wishlistId and wishlistItemId. Decoding reads elements in whatever order the
 * decoder yields them and records each one seen in a bit mask. It then passes that mask as seen0
 * to WishlistError's constructor. Encoding passes all four elements to the encoder in index order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.wishlist.data.dtos.wishlist.WishlistError
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class)
internal object WishlistErrorSerializer : GeneratedSerializer<WishlistError> {
  /**
   * Indices 0 to 3 here must match the branches in deserialize, the order in serialize and the
   * array in childSerializers; all four are marked non-optional.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.wishlist.data.dtos.wishlist.WishlistError", this, 4).also {
    it.addElement("reason", isOptional = false)
    it.addElement("details", isOptional = false)
    it.addElement("wishlistId", isOptional = false)
    it.addElement("wishlistItemId", isOptional = false)
  }

  override fun childSerializers(): Array<KSerializer<*>> {
    // The serializer for reason comes from WishlistError.childSerializers, and the three strings
    // accept null.
    return arrayOf(WishlistError.childSerializers[0].value, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable)
  }

  override fun deserialize(decoder: Decoder): WishlistError {
    val descriptor: SerialDescriptor = descriptor
    val composite: CompositeDecoder = decoder.beginStructure(descriptor)
    val childSerializers = WishlistError.childSerializers
    // Bits of seen elements: 1 is reason, 2 details, 4 wishlistId and 8 wishlistItemId, so a
    // payload with only reason and wishlistId gives 5.
    var mask0: Int
    var reason: Any? = null
    var details: String? = null
    var wishlistId: String? = null
    var wishlistItemId: String? = null
    var complete = true
    mask0 = 0
    // The loop runs until decodeElementIndex returns -1 for the end of the structure; any index
    // outside 0 to 3 throws UnknownFieldException.
    while (complete) {
      val it: Int = composite.decodeElementIndex(descriptor)
      when (it) {
      -1 -> complete = false
      0 -> {
        // The earlier value is passed back in, so a repeated key is decoded with the previous
        // value available.
        reason = composite.decodeSerializableElement(descriptor, 0, childSerializers[0].value as KSerializer<Any?>, reason)
        mask0 = mask0.or(1)
      }

      1 -> {
        details = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), details)
        mask0 = mask0.or(2)
      }

      2 -> {
        wishlistId = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), wishlistId)
        mask0 = mask0.or(4)
      }

      3 -> {
        wishlistItemId = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), wishlistItemId)
        mask0 = mask0.or(8)
      }

      else -> throw UnknownFieldException(it)
      }
    }
    // endStructure closes the composite decoder only after every element has been read.
    composite.endStructure(descriptor)
    // reason was decoded as Any?, so it is cast back to WishlistErrorCode? here.
    return WishlistError(seen0 = mask0, reason = reason as WishlistErrorCode?, details = details, wishlistId = wishlistId, wishlistItemId = wishlistItemId)
  }

  override fun serialize(encoder: Encoder, `value`: WishlistError) {
    val descriptor: SerialDescriptor = descriptor
    val composite: CompositeEncoder = encoder.beginStructure(descriptor)
    // Every element, null or not, is handed to the encoder in descriptor index order.
    composite.encodeSerializableElement(descriptor, 0, WishlistError.childSerializers[0].value as KSerializer<Any?>, value.reason)
    composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.details)
    composite.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.wishlistId)
    composite.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.wishlistItemId)
    composite.endStructure(descriptor)
  }
}
