/*
 * Serializes and deserializes Product as a structure of ten elements in a fixed order, from title
 * to duration. The descriptor built when the object is created gives each element's name and
 * index. childSerializers, deserialize and serialize all use those same indexes, so moving a field
 * means changing all four places together. Elements 7 and 9 use serializers taken from
 * Product.lazySerializers instead of named ones. Deserialize records which elements it saw in a
 * bit mask and passes the mask to Product's constructor along with the values.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.common.Media
import com.velvizo.android.common.PhotoSerializer
import com.velvizo.android.common.productlocation.ProductLocation
import com.velvizo.android.viatorql.dtos.shared.ItineraryDuration
import com.velvizo.android.viatorql.dtos.shared.PricingInfo
import com.velvizo.android.viatorql.dtos.shared.Product
import com.velvizo.android.viatorql.dtos.shared.ReviewSummary

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@InternalSerializationApi
public object ProductSerializer2 : GeneratedSerializer<Product> {
    override val descriptor: SerialDescriptor

    init {
        // The count of 10 matches the addElement calls below, and the false argument marks each
        // element as not optional.
        val serialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.shared.Product", this, 10)
        serialDescriptor.addElement("title", false)
        serialDescriptor.addElement("productCode", false)
        serialDescriptor.addElement("likelyToSellOut", false)
        serialDescriptor.addElement("isFreeCancellation", false)
        serialDescriptor.addElement("location", false)
        serialDescriptor.addElement("pricing", false)
        serialDescriptor.addElement("defaultPhoto", false)
        serialDescriptor.addElement("photoSizes", false)
        serialDescriptor.addElement("reviewSummary", false)
        serialDescriptor.addElement("duration", false)
        descriptor = serialDescriptor
    }

    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        // Entries follow descriptor order. A nullable wrapper lets elements 4, 5, 8 and 9 accept
        // null, while title, productCode, both flags, defaultPhoto and photoSizes do not.
        val lazySerializers = Product.lazySerializers
        return arrayOf<KSerializer<*>>(
            String.serializer(),
            String.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
            ProductLocationSerializer.nullable,
            PricingInfoSerializer.nullable,
            PhotoSerializer,
            lazySerializers[7].value,
            ReviewSummarySerializer.nullable,
            (lazySerializers[9].value as KSerializer<Any>).nullable
        )
    }

    override fun deserialize(decoder: Decoder): Product {
        val dec = decoder.beginStructure(descriptor)
        val lazySerializers = Product.lazySerializers

        // b keeps the loop running, and i is a bit mask of decoded elements with bit n set for
        // element n; for example, seeing only title and duration gives 1 or 512 = 513.
        var b: Boolean
        var i: Int
        var title: String? = null
        var productCode: String? = null
        // Booleans start false and every other value starts null until its element is read.
        var likelyToSellOut = false
        var isFreeCancellation = false
        var location: ProductLocation? = null
        var pricing: PricingInfo? = null
        var defaultPhoto: Media.Photo? = null
        var photoSizes: List<*>? = null
        var reviewSummary: ReviewSummary? = null
        var duration: ItineraryDuration? = null
        b = true
        i = 0
        while (b) {
            // Elements are taken in whatever order the decoder reports them. -1 ends the loop, and
            // any index other than 0 to 9 throws UnknownFieldException.
            when (val elementIndex = dec.decodeElementIndex(descriptor)) {
                -1 -> b = false
                0 -> {
                    title = dec.decodeStringElement(descriptor, 0)
                    i = i or 1
                }

                1 -> {
                    productCode = dec.decodeStringElement(descriptor, 1)
                    i = i or 2
                }

                2 -> {
                    likelyToSellOut = dec.decodeBooleanElement(descriptor, 2)
                    i = i or 4
                }

                3 -> {
                    isFreeCancellation = dec.decodeBooleanElement(descriptor, 3)
                    i = i or 8
                }

                4 -> {
                    // The current value is passed in as the previous one, so a repeated element is
                    // decoded with the earlier value available to the serializer.
                    location = dec.decodeNullableSerializableElement(descriptor, 4, ProductLocationSerializer, location)
                    i = i or 16
                }

                5 -> {
                    pricing = dec.decodeNullableSerializableElement(descriptor, 5, PricingInfoSerializer, pricing)
                    i = i or 32
                }

                6 -> {
                    // defaultPhoto goes through the non-nullable path, unlike elements 4, 5, 8 and
                    // 9.
                    defaultPhoto = dec.decodeSerializableElement(descriptor, 6, PhotoSerializer, defaultPhoto)
                    i = i or 64
                }

                7 -> {
                    // The lazy serializer is untyped, so its result is cast back to a list.
                    photoSizes = dec.decodeSerializableElement(descriptor, 7, lazySerializers[7].value, photoSizes) as List<*>?
                    i = i or 128
                }

                8 -> {
                    reviewSummary = dec.decodeNullableSerializableElement(descriptor, 8, ReviewSummarySerializer, reviewSummary)
                    i = i or
                        256
                }

                9 -> {
                    duration = dec.decodeNullableSerializableElement(descriptor, 9, lazySerializers[9].value, duration) as ItineraryDuration?
                    i = i or
                        512
                }

                else -> {
                    throw UnknownFieldException(elementIndex)
                }
            }
        }
        // endStructure must follow the loop to close the structure that beginStructure opened.
        dec.endStructure(descriptor)
        // The mask comes first, ahead of the ten values in descriptor order.
        return Product(
            i,
            title,
            productCode,
            likelyToSellOut,
            isFreeCancellation,
            location,
            pricing,
            defaultPhoto,
            photoSizes,
            reviewSummary,
            duration
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: Product) {
        val output = encoder.beginStructure(descriptor)
        val lazySerializers = Product.lazySerializers
        // Writes every element unconditionally, including nulls and false flags, in descriptor
        // order.
        output.encodeStringElement(descriptor, 0, value.title)
        output.encodeStringElement(descriptor, 1, value.productCode)
        output.encodeBooleanElement(descriptor, 2, value.likelyToSellOut)
        output.encodeBooleanElement(descriptor, 3, value.isFreeCancellation)
        output.encodeNullableSerializableElement(descriptor, 4, ProductLocationSerializer, value.location)
        output.encodeNullableSerializableElement(descriptor, 5, PricingInfoSerializer, value.pricing)
        output.encodeSerializableElement(descriptor, 6, PhotoSerializer, value.defaultPhoto)
        // Casts let the untyped lazy serializers accept photoSizes and duration.
        output.encodeSerializableElement(
            descriptor,
            7,
            lazySerializers[7].value as KSerializer<Any?>,
            value.photoSizes
        )
        output.encodeNullableSerializableElement(descriptor, 8, ReviewSummarySerializer, value.reviewSummary)
        output.encodeNullableSerializableElement(descriptor, 9, lazySerializers[9].value as KSerializer<Any>, value.duration)
        output.endStructure(descriptor)
    }
}
