/*
 * Serializes GetWishlistsResponse as a structure with one required element, wishlists. It takes
 * the list serializer from the class's childSerializers array rather than naming it here.
 * Encoding, decoding and childSerializers all read entry 0 of that array, so the descriptor's
 * element order and the array must stay aligned.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.wishlist.data.dtos.wishlist.WishlistListItem
import com.velvizo.android.wishlist.data.dtos.wishlist.GetWishlistsResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object GetWishlistsResponseSerializer : GeneratedSerializer<GetWishlistsResponse> {
    override val descriptor: SerialDescriptor

    init {
        val pluginClass = PluginGeneratedSerialDescriptor(
            "com.velvizo.android.wishlist.data.dtos.wishlist.GetWishlistsResponse",
            GetWishlistsResponseSerializer,
            1,
        )
        // false marks wishlists as not optional in the descriptor; element index 0 is the only
        // one.
        pluginClass.addElement("wishlists", false)
        descriptor = pluginClass
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Reading .value resolves the shared entry, so all three paths use the same serializer.
        return arrayOf(GetWishlistsResponse.childSerializers[0].value)
    }

    /**
     * The cast is unchecked because array entries are untyped serializers.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): GetWishlistsResponse {
        val descriptor = this.descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        val serializerArray = GetWishlistsResponse.childSerializers
        var wishlists: List<WishlistListItem>? = null
        var readFields = true
        var state = 0
        // Loops until decodeElementIndex returns -1. Index 0 decodes the list over any earlier
        // value and sets bit 0x1. Any other index throws UnknownFieldException. For example, input
        // with wishlists yields state 1, and input without it yields state 0 with a null list.
        while (readFields) {
            when (val o = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> readFields = false
                0 -> {
                    wishlists = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        o,
                        serializerArray[o].value as KSerializer<List<WishlistListItem>?>,
                        wishlists,
                    )
                    state = state or 0x1
                }
                else -> throw UnknownFieldException(o)
            }
        }
        // endStructure must run after the loop so the decoder can close the structure.
        compositeDecoder.endStructure(descriptor)
        // The constructor receives the seen-field mask along with the value.
        return GetWishlistsResponse(state, (wishlists))
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: GetWishlistsResponse) {
        val descriptor = this.descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        val serializerArray = GetWishlistsResponse.childSerializers
        // wishlists is always written, even when null or empty.
        compositeEncoder.encodeSerializableElement(
            descriptor,
            0,
            serializerArray[0].value as KSerializer<List<WishlistListItem>?>,
            value.wishlists,
        )
        compositeEncoder.endStructure(descriptor)
    }
}
