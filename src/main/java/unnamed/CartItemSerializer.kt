/*
 * Converts CartItem to and from a kotlinx.serialization structure of 12 elements. Writing hands
 * the encoder to CartItem's write$Self. Reading takes elements in whatever order the decoder
 * yields them, stores each in a nullable local and marks it in a bit mask, then passes the mask
 * and all values to CartItem's constructor. childSerializers, the descriptor and the when branches
 * in deserialize all rely on the same element indices, 0 to 11.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.booking.ProductCancellationPolicy
import com.velvizo.android.common.serializers.LocalDateSerializer
import com.velvizo.android.common.serializers.LocalTimeSerializer
import com.velvizo.android.common.serializers.OffsetDateTimeSerializer
import com.velvizo.android.viatorql.dtos.booking.TourOption
import com.velvizo.android.viatorql.dtos.cart.CartItem
import com.velvizo.android.viatorql.dtos.cart.Price
import com.velvizo.android.viatorql.dtos.cart.Product
import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object CartItemSerializer : GeneratedSerializer<CartItem> {

    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        // Indices must line up with the descriptor. Elements 5, 9 and 10 take their serializers
        // from CartItem's $childSerializers array through .value, and element 10 is cast to
        // KSerializer<Any> so that nullable can be applied to it.
        val serializers = CartItem.`$childSerializers`
        return arrayOf<KSerializer<*>>(
            String.serializer(),
            OffsetDateTimeSerializer,
            OffsetDateTimeSerializer,
            LocalDateSerializer,
            LocalTimeSerializer.nullable,
            serializers[5].value,
            Product.serializer().nullable,
            PriceSerializer.nullable,
            TourOptionSerializer.nullable,
            serializers[9].value,
            (serializers[10].value as KSerializer<Any>).nullable,
            String.serializer().nullable
        )
    }

    /**
     * The second addElement argument marks an element as optional. The first six elements,
     * cartItemRef to paxMix, are required, and the last six may be missing from the input. An
     * element's position here is its index in deserialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.cart.CartItem", this, 12).apply {
        addElement("cartItemRef", false)
        addElement("createdAt", false)
        addElement("updatedAt", false)
        addElement("travelDate", false)
        addElement("startTime", false)
        addElement("paxMix", false)
        addElement("product", true)
        addElement("pricing", true)
        addElement("tourOption", true)
        addElement("recommendationProducts", true)
        addElement("cancellationPolicy", true)
        addElement("rnplPolicy", true)
    }

    /**
     * write$Self writes the fields between beginStructure and endStructure, using the same
     * descriptor for both.
     */
    override fun serialize(encoder: Encoder, value: CartItem) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        CartItem.`write$Self`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): CartItem {
        val compositeDecoder = decoder.beginStructure(descriptor)
        val serializers = CartItem.`$childSerializers`

        // Each local stays null when its element never appears in the input, so the mask, not the
        // null, records whether an element was read.
        var cartItemRef: String? = null
        var createdAt: OffsetDateTime? = null
        var updatedAt: OffsetDateTime? = null
        var travelDate: LocalDate? = null
        var startTime: LocalTime? = null
        var paxMix: List<Any?>? = null
        var product: Product? = null
        var pricing: Price? = null
        var tourOption: TourOption? = null
        var recommendationProducts: List<Any?>? = null
        var cancellationPolicy: ProductCancellationPolicy? = null
        var rnplPolicy: String? = null


        // One bit per element that has been read
        var bitMask = 0


            loop@ while (true) {
                // decodeElementIndex yields the next element's index, or DECODE_DONE when the
                // structure has no more elements, which ends the loop. Any index outside 0 to 11
                // throws UnknownFieldException.
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        cartItemRef = compositeDecoder.decodeStringElement(descriptor, 0)
                        bitMask = bitMask or 1
                    }
                    1 -> {
                        // The current value is passed as the previous value, so if the element
                        // appears again the decoder has the earlier value at hand. The bit stays
                        // set either way.
                        createdAt = compositeDecoder.decodeSerializableElement(descriptor, 1, OffsetDateTimeSerializer, createdAt)
                        bitMask = bitMask or (1 shl 1)
                    }
                    2 -> {
                        updatedAt = compositeDecoder.decodeSerializableElement(descriptor, 2, OffsetDateTimeSerializer, updatedAt)
                        bitMask = bitMask or (1 shl 2)
                    }
                    3 -> {
                        travelDate = compositeDecoder.decodeSerializableElement(descriptor, 3, LocalDateSerializer, travelDate)
                        bitMask = bitMask or (1 shl 3)
                    }
                    4 -> {
                        // startTime is a required element but is decoded as nullable, so an
                        // explicit null sets bit 4 just as a time value does.
                        startTime = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, LocalTimeSerializer, startTime)
                        bitMask = bitMask or (1 shl 4)
                    }
                    5 -> {
                        // The list serializer from $childSerializers is untyped, so the result is
                        // cast back to a list.
                        paxMix = compositeDecoder.decodeSerializableElement(descriptor, 5, serializers[5].value, paxMix) as List<Any?>?
                        bitMask = bitMask or (1 shl 5)
                    }
                    6 -> {
                        product = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, Product.serializer(), product) as Product?
                        bitMask = bitMask or (1 shl 6)
                    }
                    7 -> {
                        pricing = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, PriceSerializer, pricing)
                        bitMask = bitMask or (1 shl 7)
                    }
                    8 -> {
                        tourOption = compositeDecoder.decodeNullableSerializableElement(descriptor, 8, TourOptionSerializer, tourOption)
                        bitMask = bitMask or (1 shl 8)
                    }
                    9 -> {
                        recommendationProducts = compositeDecoder.decodeSerializableElement(descriptor, 9, serializers[9].value, recommendationProducts) as List<Any?>?
                        bitMask = bitMask or (1 shl 9)
                    }
                    10 -> {
                        cancellationPolicy = compositeDecoder.decodeNullableSerializableElement(descriptor, 10, serializers[10].value, cancellationPolicy) as ProductCancellationPolicy?
                        bitMask = bitMask or (1 shl 10)
                    }
                    11 -> {
                        rnplPolicy = compositeDecoder.decodeNullableSerializableElement(descriptor, 11, String.serializer(), rnplPolicy)
                        bitMask = bitMask or (1 shl 11)
                    }
                    else -> throw UnknownFieldException(index)
                }
        }

        // This is reached only after DECODE_DONE and closes the structure opened at the top.
        compositeDecoder.endStructure(descriptor)

        // Worked example: input with only the six required elements gives bitMask 0b111111 = 63.
        // Adding rnplPolicy sets bit 11, giving 63 + 2048 = 2111.
        return CartItem(
            bitMask,
            cartItemRef,
            createdAt,
            updatedAt,
            travelDate,
            startTime,
            paxMix,
            product,
            pricing,
            tourOption,
            recommendationProducts,
            cancellationPolicy,
            rnplPolicy,
            null
        )
    }
}
