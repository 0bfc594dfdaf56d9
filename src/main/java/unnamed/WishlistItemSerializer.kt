/*
 * Serializes a WishlistItem as a structure of two elements, a string id and a nullable
 * WishlistProduct, in that index order. The descriptor built in init drives every call.
 * deserialize reads elements in whatever order the decoder yields them and records each one in a
 * bit mask. It then passes that mask to the WishlistItem constructor with the values read.
 * serialize always writes both elements in index order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.wishlist.data.dtos.wishlist.WishlistItem
import com.velvizo.android.wishlist.data.dtos.wishlist.WishlistProduct
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.builtins.nullable

object WishlistItemSerializer : GeneratedSerializer<WishlistItem> {
    override val descriptor: SerialDescriptor

    init {
        val pluginDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.wishlist.data.dtos.wishlist.WishlistItem", this, 2)
        // Both elements are added as not optional, and their order sets the indexes 0 and 1 used
        // by every call below.
        pluginDescriptor.addElement("id", false)
        pluginDescriptor.addElement("product", false)
        descriptor = pluginDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The order of this array matches the element indexes: string for 0, nullable product for
        // 1.
        val productSerializer = WishlistProductSerializer.nullable
        return arrayOf(StringSerializer, productSerializer)
    }

    override fun deserialize(decoder: Decoder): WishlistItem {
        val serialDescriptor = descriptor
        val structure = decoder.beginStructure(serialDescriptor)
        var id: String? = null
        var readMore = true
        // Bit mask of the elements that were present
        var seenElements = 0
        var product: WishlistProduct? = null

        while (readMore) {
            val index = structure.decodeElementIndex(serialDescriptor)
            when (index) {
                -1 -> readMore = false
                0 -> {
                    id = structure.decodeStringElement(serialDescriptor, 0)
                    // The id sets bit 1 and the product sets bit 2, so reading only the id gives 1
                    // and reading both gives 3.
                    seenElements = seenElements or 1
                }
                1 -> {
                    // The previously read product is passed as the old value in case the element
                    // appears twice.
                    product = structure.decodeNullableSerializableElement(serialDescriptor, 1, WishlistProductSerializer, product)
                    seenElements = seenElements or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }

        structure.endStructure(serialDescriptor)
        // id and product are still null here when their elements were absent; the mask is passed
        // along with them.
        return WishlistItem(seenElements, id, product)
    }

    override fun serialize(encoder: Encoder, value: WishlistItem) {
        val serialDescriptor = descriptor
        val structure = encoder.beginStructure(serialDescriptor)
        structure.encodeStringElement(serialDescriptor, 0, value.id)
        structure.encodeNullableSerializableElement(serialDescriptor, 1, WishlistProductSerializer, value.product)
        structure.endStructure(serialDescriptor)
    }
}
