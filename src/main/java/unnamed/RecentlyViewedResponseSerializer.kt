/*
 * Serializes GetRecentlyViewedProductsResponse as a structure with a single non-optional element,
 * products. The descriptor, deserialize and serialize all address it as index 0, and every path
 * takes its serializer from the class's own childSerializers list. Decoding loops until the
 * decoder reports no more elements and passes a seen-fields mask to the constructor; encoding
 * always writes products.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.wishlist.data.dtos.wishlist.GetRecentlyViewedProductsResponse
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

object RecentlyViewedResponseSerializer : GeneratedSerializer<GetRecentlyViewedProductsResponse> {

    override val descriptor: SerialDescriptor

    init {
        // Built once when the object is initialized; the declared element count of 1 must equal
        // the number of addElement calls that follow.
        val pluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.wishlist.data.dtos.wishlist.GetRecentlyViewedProductsResponse", this, 1)
        pluginGeneratedSerialDescriptor.addElement("products", false)
        descriptor = pluginGeneratedSerialDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val kSerializerArr = GetRecentlyViewedProductsResponse.childSerializers
        return arrayOf(kSerializerArr[0].value as KSerializer<*>)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): GetRecentlyViewedProductsResponse {
        val descriptor2 = descriptor
        val beginStructure = decoder.beginStructure(descriptor2)
        val kSerializerArr = GetRecentlyViewedProductsResponse.childSerializers
        var obj: Any? = null
        var z = true
        // Seen-fields mask: bit 0 is set once products is decoded, so the mask is 1 after a
        // products entry and 0 if the input had none; the constructor receives it with the value.
        var i = 0
        while (z) {
            val decodeElementIndex = beginStructure.decodeElementIndex(descriptor2)
            if (decodeElementIndex == -1) {
                z = false
            } else {
                // Any index other than 0 or the -1 end marker throws UnknownFieldException. A
                // repeated products entry is decoded again, with the previous value passed in.
                if (decodeElementIndex != 0) {
                    throw UnknownFieldException(decodeElementIndex)
                }
                obj = beginStructure.decodeSerializableElement(descriptor2, 0, kSerializerArr[0].value as KSerializer<Any?>, obj)
                i = i or 1
            }
        }
        beginStructure.endStructure(descriptor2)
        // obj is still null if products never appeared.
        return GetRecentlyViewedProductsResponse(i, obj as List<*>?)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: GetRecentlyViewedProductsResponse) {
        val descriptor2 = descriptor
        val beginStructure = encoder.beginStructure(descriptor2)
        val kSerializerArr = GetRecentlyViewedProductsResponse.childSerializers
        beginStructure.encodeSerializableElement(descriptor2, 0, kSerializerArr[0].value as KSerializer<Any?>, value.products)
        beginStructure.endStructure(descriptor2)
    }
}
