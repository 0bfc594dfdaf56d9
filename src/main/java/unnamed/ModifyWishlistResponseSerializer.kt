/*
 * Reads and writes ModifyWishlistResponse as a structure of two nullable elements, error and
 * wishlist, using WishlistErrorSerializer and WishlistListItem's serializer for them. Decoding
 * loops over the element indices the decoder reports until -1 and records which elements arrived
 * in a bit mask, which is passed to the constructor first. Encoding writes both elements in index
 * order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.wishlist.data.dtos.wishlist.ModifyWishlistResponse
import com.velvizo.android.wishlist.data.dtos.wishlist.WishlistError
import com.velvizo.android.wishlist.data.dtos.wishlist.WishlistListItem
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object ModifyWishlistResponseSerializer : GeneratedSerializer<ModifyWishlistResponse> {
    /**
     * The order of these calls fixes the indices 0 and 1 that deserialize and serialize use; false
     * marks each element as not optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.wishlist.data.dtos.wishlist.ModifyWishlistResponse", this, 2).apply {
        addElement("error", false)
        addElement("wishlist", false)
    }

    /**
     * The same serializers used for decoding and encoding, made nullable and listed in descriptor
     * index order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(WishlistErrorSerializer.nullable, WishlistListItem.serializer().nullable)

    override fun deserialize(decoder: Decoder): ModifyWishlistResponse {
        val dec = decoder.beginStructure(descriptor)
        var flag = true
        var error: WishlistError? = null
        var wishlist: WishlistListItem? = null
        var i = 0
        while (flag) {
            // Elements may arrive in any order; -1 ends the structure, and any other index throws
            // UnknownFieldException.
            when (val index = dec.decodeElementIndex(descriptor)) {
                0 -> {
                    error = dec.decodeNullableSerializableElement(descriptor, 0, WishlistErrorSerializer, error)
                    // Bit 1 marks error as seen and bit 2 marks wishlist, so a response containing
                    // both ends with i = 3 and one with only wishlist ends with i = 2.
                    i = i or 1
                }
                1 -> {
                    wishlist = dec.decodeNullableSerializableElement(descriptor, 1, WishlistListItem.serializer(), wishlist)
                    i = i or 2
                }
                -1 -> flag = false
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        // An element that never arrived stays null here, and its bit in i stays clear.
        return ModifyWishlistResponse(i, error, wishlist)
    }

    override fun serialize(encoder: Encoder, value: ModifyWishlistResponse) {
        val output = encoder.beginStructure(descriptor)
        // Both elements go through the nullable encoder whether or not they are null, in index
        // order.
        output.encodeNullableSerializableElement(descriptor, 0, WishlistErrorSerializer, value.error)
        output.encodeNullableSerializableElement(descriptor, 1, WishlistListItem.serializer(), value.wishlist)
        output.endStructure(descriptor)
    }
}
