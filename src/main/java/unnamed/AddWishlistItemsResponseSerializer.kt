/*
 * Turns AddWishlistItemsResponse into and out of any kotlinx.serialization format as a structure
 * of two nullable elements: error at index 0 and wishlist at index 1. The descriptor,
 * childSerializers, deserialize and serialize must all keep these indices in the same order.
 * deserialize records which elements it met in a bit mask and hands it to the response's
 * constructor with the two values. serialize always writes both elements.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.wishlist.data.dtos.wishlist.AddWishlistItemsResponse
import com.velvizo.android.wishlist.data.dtos.wishlist.WishlistError
import com.velvizo.android.wishlist.data.dtos.wishlist.WishlistListItem
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object AddWishlistItemsResponseSerializer : GeneratedSerializer<AddWishlistItemsResponse> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.velvizo.android.wishlist.data.dtos.wishlist.AddWishlistItemsResponse", this, 2).also {
            it.addElement("error", isOptional = false)
            it.addElement("wishlist", isOptional = false)
        }

    /**
     * The order matches the descriptor's indices, and both serializers are nullable, so an
     * explicit null is accepted for either element.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        WishlistErrorSerializer.nullable,
        WishlistListItem.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): AddWishlistItemsResponse {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        var error: WishlistError? = null
        var wishlist: WishlistListItem? = null
        // Bit mask of the elements that were read
        var seen = 0
        var done = false
        while (!done) {
            // Elements are read in whatever order the input has them until DECODE_DONE, and any
            // index other than 0 or 1 throws UnknownFieldException.
            when (val index = composite.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> done = true
                0 -> {
                    error = composite.decodeNullableSerializableElement(desc, 0, WishlistErrorSerializer, error)
                    // Bit value 1 marks error and 2 marks wishlist. With both keys present, seen
                    // ends as 3; with only wishlist it is 2. A bit is set even when the value read
                    // was null.
                    seen = seen or 1
                }
                1 -> {
                    wishlist = composite.decodeNullableSerializableElement(desc, 1, WishlistListItem.serializer(), wishlist)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(desc)
        return AddWishlistItemsResponse(seen, error, wishlist)
    }

    override fun serialize(encoder: Encoder, value: AddWishlistItemsResponse) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        // Both elements are written every time, even when null; how a null appears in the output
        // is left to the format.
        composite.encodeNullableSerializableElement(desc, 0, WishlistErrorSerializer, value.error)
        composite.encodeNullableSerializableElement(desc, 1, WishlistListItem.serializer(), value.wishlist)
        composite.endStructure(desc)
    }
}
