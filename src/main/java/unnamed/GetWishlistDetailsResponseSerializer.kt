/*
 * Converts GetWishlistDetailsResponse to and from kotlinx.serialization formats as two nullable
 * elements: wishlist at index 0 and error at index 1. deserialize reads elements in whatever order
 * the decoder reports them and records each index it sees in a bit mask. It then hands the mask
 * and the values to the response's mask-taking constructor. serialize passes both elements every
 * time. The descriptor, childSerializers and both methods must agree on these index numbers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package unnamed

import com.velvizo.android.wishlist.data.dtos.wishlist.GetWishlistDetailsResponse
import com.velvizo.android.wishlist.data.dtos.wishlist.WishlistError
import com.velvizo.android.wishlist.data.dtos.wishlist.WishlistListItem
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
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

object GetWishlistDetailsResponseSerializer : GeneratedSerializer<GetWishlistDetailsResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.velvizo.android.wishlist.data.dtos.wishlist.GetWishlistDetailsResponse",
        generatedSerializer = this,
        elementsCount = 2,
    ).apply {
        // isOptional = false marks both keys as required in the descriptor, even though each value
        // may be null.
        addElement("wishlist", isOptional = false)
        addElement("error", isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        WishlistListItem.serializer().nullable,
        WishlistErrorSerializer.nullable,
    )

    override fun deserialize(decoder: Decoder): GetWishlistDetailsResponse {
        val descriptor = this.descriptor
        var cursor0: CompositeDecoder = decoder.beginStructure(descriptor)
        var local0: WishlistListItem? = null
        var local1: WishlistError? = null
        // Bit value 1 records that wishlist was read and bit value 2 that error was read; for
        // example, input containing only error leaves the mask at 2, and input with both gives 3.
        var mask0: Int = 0
        var fetched0: Boolean = true

        while (fetched0) {
            // DECODE_DONE ends the loop; any index other than 0 or 1 throws UnknownFieldException.
            val pos = cursor0.decodeElementIndex(descriptor)
            when (pos) {
                CompositeDecoder.DECODE_DONE -> fetched0 = false
                0 -> {
                    // previousValue passes along the value from an earlier occurrence of the same
                    // key, if there was one.
                    local0 = cursor0.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 0,
                        deserializer = WishlistListItem.serializer(),
                        previousValue = local0,
                    )
                    mask0 = mask0 or 1
                }
                1 -> {
                    local1 = cursor0.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 1,
                        deserializer = WishlistErrorSerializer,
                        previousValue = local1,
                    )
                    mask0 = mask0 or 2
                }
                else -> throw UnknownFieldException(pos)
            }
        }

        cursor0.endStructure(descriptor)

        // The constructor takes the mask first, then error before wishlist, which is the reverse
        // of the element order.
        return GetWishlistDetailsResponse(mask0, local1, local0)
    }

    override fun serialize(encoder: Encoder, value: GetWishlistDetailsResponse) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        val left: SerialDescriptor = descriptor

        // Both elements reach the encoder even when null; whether a null is actually emitted is up
        // to the format.
        output.encodeNullableSerializableElement(
            descriptor = left,
            index = 0,
            serializer = WishlistListItem.serializer(),
            value = value.wishlist,
        )

        output.encodeNullableSerializableElement(
            descriptor = left,
            index = 1,
            serializer = WishlistErrorSerializer,
            value = value.error,
        )

        output.endStructure(left)
    }
}
