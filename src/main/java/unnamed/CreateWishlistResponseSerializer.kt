/*
 * Converts CreateWishlistResponse to and from kotlinx.serialization's structured format, using a
 * two-element descriptor whose indices 0 (error) and 1 (wishlist) tie together the descriptor,
 * childSerializers, deserialize and serialize. deserialize reads elements in any order until the
 * decoder reports the end, recording which ones it saw in a bit mask handed to the constructor;
 * serialize writes both elements every time, null or not.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.wishlist.data.dtos.wishlist.CreateWishlistResponse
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

object CreateWishlistResponseSerializer : GeneratedSerializer<CreateWishlistResponse> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.velvizo.android.wishlist.data.dtos.wishlist.CreateWishlistResponse",
        this,
        2
    ).apply {
        // Both elements are added with isOptional false, and their order here fixes the indices
        // the other members use.
        addElement("error", false)
        addElement("wishlist", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            WishlistErrorSerializer.nullable,
            WishlistListItem.serializer().nullable
        )
    }

    override fun deserialize(decoder: Decoder): CreateWishlistResponse {
        val composite = decoder.beginStructure(descriptor)
        var decoding = true
        // Bit 1 marks error and bit 2 marks wishlist; e.g. input with only a wishlist leaves 2,
        // with both 3, with neither 0.
        var seenFields = 0
        var error: WishlistError? = null
        var wishlist: WishlistListItem? = null
        while (decoding) {
            val index = composite.decodeElementIndex(descriptor)
            // -1 is the decoder's end-of-structure signal (CompositeDecoder.DECODE_DONE); any
            // index other than 0 or 1 throws UnknownFieldException.
            if (index != -1) {
                if (index == 0) {
                    // The current value is passed in as the previous one, so for a repeated key
                    // the decoder has the earlier value available.
                    error = composite.decodeNullableSerializableElement(descriptor, 0, WishlistErrorSerializer, error) as WishlistError?
                    seenFields = seenFields or 1
                } else if (index != 1) {
                    throw UnknownFieldException(index)
                } else {
                    wishlist = composite.decodeNullableSerializableElement(descriptor, 1, WishlistListItem.serializer(), wishlist) as WishlistListItem?
                    seenFields = seenFields or 2
                }
            } else {
                decoding = false
            }
        }
        composite.endStructure(descriptor)
        return CreateWishlistResponse(seenFields, error, wishlist)
    }

    override fun serialize(encoder: Encoder, value: CreateWishlistResponse) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeNullableSerializableElement(descriptor, 0, WishlistErrorSerializer, value.error)
        composite.encodeNullableSerializableElement(descriptor, 1, WishlistListItem.serializer(), value.wishlist)
        composite.endStructure(descriptor)
    }
}
