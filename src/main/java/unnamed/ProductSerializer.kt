/*
 * kotlinx.serialization serializer for the checkout Product, which has five elements: productId,
 * productTitle, isEligibleForCart, primaryLocation and pricingInfo. deserialize reads elements in
 * whatever order the decoder yields them and records each index it sees as a bit in seen1. It then
 * hands that mask and the values to Product's constructor. serialize leaves field writing to
 * Product.write$Self, called between beginStructure and endStructure.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.common.productlocation.ProductLocation
import com.velvizo.android.viatorql.dtos.checkout.Product
import com.velvizo.android.viatorql.dtos.shared.PricingInfo
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.builtins.nullable

object ProductSerializer : GeneratedSerializer<Product> {
    override val descriptor: SerialDescriptor

    init {
        val app =
            PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.checkout.Product", this, 5)
        // The second argument is isOptional: the first three elements are required, and
        // primaryLocation and pricingInfo are optional.
        app.addElement("productId", false)
        app.addElement("productTitle", false)
        app.addElement("isEligibleForCart", false)
        app.addElement("primaryLocation", true)
        app.addElement("pricingInfo", true)
        descriptor = app
    }

    /**
     * The order must match the descriptor's element indexes; the last three serializers accept
     * null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val boole = BooleanSerializer.nullable
        val prodLoc = ProductLocationSerializer.nullable
        val pricingInfo = PricingInfoSerializer.nullable
        return arrayOf<KSerializer<*>>(
            StringSerializer,
            StringSerializer,
            boole,
            prodLoc,
            pricingInfo
        )
    }

    override fun deserialize(decoder: Decoder): Product {
        val desc = descriptor
        val cmp = decoder.beginStructure(desc)
        // Bit n is set when element n is read; for example, reading only productId and pricingInfo
        // gives 1 or 16 = 17.
        var seen1 = 0
        var id: String? = null
        var title: String? = null
        var isCart: Boolean? = null
        var pluc: ProductLocation? = null
        var info: PricingInfo? = null
        var decoding = true

        // decodeElementIndex returns -1 (CompositeDecoder.DECODE_DONE) when the structure ends,
        // which stops the loop.
        while (decoding) {
            when (val dex = cmp.decodeElementIndex(desc)) {
                -1 -> decoding = false
                0 -> {
                    id = cmp.decodeStringElement(desc, dex)
                    seen1 = seen1 or 1
                }
                1 -> {
                    title = cmp.decodeStringElement(desc, dex)
                    seen1 = seen1 or 2
                }
                2 -> {
                    // The previous value is passed in, so a repeated element is decoded against
                    // the value read before it.
                    isCart = cmp.decodeNullableSerializableElement(desc, dex, BooleanSerializer, isCart) as Boolean?
                    seen1 = seen1 or 4
                }
                3 -> {
                    pluc = cmp.decodeNullableSerializableElement(desc, dex, ProductLocationSerializer, pluc) as ProductLocation?
                    seen1 = seen1 or 8
                }
                4 -> {
                    info = cmp.decodeNullableSerializableElement(desc, dex, PricingInfoSerializer, info) as PricingInfo?
                    seen1 = seen1 or 16
                }
                else -> throw UnknownFieldException(dex)
            }
        }
        cmp.endStructure(desc)

        // Elements never read stay null here, and seen1 tells the constructor which elements were
        // present.
        return Product(
            seen1,
            id,
            title,
            isCart,
            pluc,
            info,
            null
        )
    }

    override fun serialize(encoder: Encoder, value: Product) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        // write$Self decides which fields to write and how each one is encoded.
        Product.`write$Self`(value, output, desc)
        output.endStructure(desc)
    }
}
