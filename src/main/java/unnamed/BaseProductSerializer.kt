// The plugin's built-in serializers and descriptor are referenced directly, as generated code does.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(InternalSerializationApi::class)

package unnamed

import com.velvizo.android.viatorql.dtos.search.SearchResultSource
import com.velvizo.android.common.Media
import com.velvizo.android.common.Media.PhotoSize as Photo
import com.velvizo.android.viatorql.dtos.shared.BaseProduct
import com.velvizo.android.viatorql.dtos.shared.ItineraryDuration
import com.velvizo.android.viatorql.dtos.shared.PricingInfo
import com.velvizo.android.viatorql.dtos.shared.ReviewSummary
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Serializes BaseProduct with the plugin's element table, seen-bit mask and synthetic constructor.
 * Both directions address elements by descriptor index, so the addElement order, the
 * childSerializers array and the when branches must stay in step.
 */
object BaseProductSerializer : GeneratedSerializer<BaseProduct> {
    /**
     * Declares 19 elements in index order. The second argument marks an element optional, meaning
     * it may be absent on input. Indices 11, 12 and 14 through 18 are optional, and every other
     * element is required.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.shared.BaseProduct", this, 19).apply {
            addElement("title", false)
            addElement("productCode", false)
            addElement("primaryTagId", false)
            addElement("pricing", false)
            addElement("photoSizes", false)
            addElement("itinerary", false)
            addElement("reviewSummary", false)
            addElement("freeCancellation", false)
            addElement("likelyToSellOut", false)
            addElement("city", false)
            addElement("country", false)
            addElement("latitude", true)
            addElement("longitude", true)
            addElement("supplierPhotos", false)
            addElement("usedSearchRef", true)
            addElement("cgType", true)
            addElement("cgScore", true)
            addElement("rankerScore", true)
            addElement("otherSources", true)
        }

    /**
     * Entry i is the serializer for element i. Elements 4, 5 and 18 reuse BaseProduct's lazily
     * created child serializers, and 18 is additionally wrapped as nullable.
     * ReviewSummarySerializer and MediaSerializer stay non-null, matching their unconditional,
     * non-null encoding in serialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val cachedSerializers = BaseProduct.`$childSerializers`
        return arrayOf(
            StringSerializer,
            StringSerializer,
            StringSerializer.nullable,
            PricingInfoSerializer.nullable,
            cachedSerializers[4].value,
            cachedSerializers[5].value,
            ReviewSummarySerializer,
            BooleanSerializer,
            BooleanSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable,
            Double.serializer().nullable,
            Double.serializer().nullable,
            MediaSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable,
            Double.serializer().nullable,
            Double.serializer().nullable,
            (cachedSerializers[18].value as KSerializer<Any>).nullable,
        )
    }

    override fun deserialize(decoder: Decoder): BaseProduct {
        // Bit mask of elements read so far: element i sets bit 1 shl i, so title sets 1 and
        // otherSources 262144. For example, an input with only title, productCode and city ends
        // with 1 + 2 + 512 = 515. The mask is handed to the constructor as seen1.
        var field: Int
        val desc: SerialDescriptor = descriptor
        val input: CompositeDecoder = decoder.beginStructure(desc)
        val cachedSerializers: Array<Lazy<KSerializer<*>>> = BaseProduct.`$childSerializers`

        var done: Boolean = false
        field = 0
        var title: String? = null
        var productCode: String? = null
        var primaryTagId: String? = null
        var pricing: PricingInfo? = null
        var photoSizes: List<Photo>? = null
        var itinerary: ItineraryDuration? = null
        var reviewSummary: ReviewSummary? = null
        // The two Booleans start as false rather than null. If their element never arrives, only
        // the clear bit in field records that.
        var freeCancellation: Boolean = false
        var likelyToSellOut: Boolean = false
        var city: String? = null
        var country: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var supplierPhotos: Media? = null
        var usedSearchRef: String? = null
        var cgType: String? = null
        var cgScore: Double? = null
        var rankerScore: Double? = null
        var otherSources: List<String>? = null
        // Elements are taken in whatever order the decoder reports them, until it returns
        // DECODE_DONE. A repeated index decodes again into the same variable.
        while (!done) {
            val index: Int = input.decodeElementIndex(desc)
            // Any index other than DECODE_DONE or 0 through 18 ends decoding with
            // UnknownFieldException.
            when (index) {
                CompositeDecoder.DECODE_DONE -> done = true
                0 -> {
                    title = input.decodeStringElement(desc, 0)
                    field = field or 1
                }
                1 -> {
                    productCode = input.decodeStringElement(desc, 1)
                    field = field or 2
                }
                2 -> {
                    // The current value is passed as previousValue, so a decoder that merges can
                    // start from what an earlier occurrence of this element produced.
                    primaryTagId = input.decodeNullableSerializableElement(desc, 2, StringSerializer, primaryTagId)
                    field = field or 4
                }
                3 -> {
                    pricing = input.decodeNullableSerializableElement(desc, 3, PricingInfoSerializer, pricing)
                    field = field or 8
                }
                4 -> {
                    // Cached serializers are typed KSerializer<*>, so each is cast to the
                    // element's type before use. These unchecked casts are what the file-level
                    // suppression covers.
                    photoSizes = input.decodeSerializableElement(desc, 4, cachedSerializers[4].value as KSerializer<List<Photo>>, photoSizes)
                    field = field or 16
                }
                5 -> {
                    itinerary = input.decodeSerializableElement(desc, 5, cachedSerializers[5].value as KSerializer<ItineraryDuration>, itinerary)
                    field = field or 32
                }
                6 -> {
                    reviewSummary = input.decodeSerializableElement(desc, 6, ReviewSummarySerializer, reviewSummary)
                    field = field or 64
                }
                7 -> {
                    freeCancellation = input.decodeBooleanElement(desc, 7)
                    field = field or 128
                }
                8 -> {
                    likelyToSellOut = input.decodeBooleanElement(desc, 8)
                    field = field or 256
                }
                9 -> {
                    city = input.decodeNullableSerializableElement(desc, 9, StringSerializer, city)
                    field = field or 512
                }
                10 -> {
                    country = input.decodeNullableSerializableElement(desc, 10, StringSerializer, country)
                    field = field or 1024
                }
                11 -> {
                    latitude = input.decodeNullableSerializableElement(desc, 11, Double.serializer(), latitude)
                    field = field or 2048
                }
                12 -> {
                    longitude = input.decodeNullableSerializableElement(desc, 12, Double.serializer(), longitude)
                    field = field or 4096
                }
                13 -> {
                    supplierPhotos = input.decodeSerializableElement(desc, 13, MediaSerializer, supplierPhotos)
                    field = field or 8192
                }
                14 -> {
                    usedSearchRef = input.decodeNullableSerializableElement(desc, 14, StringSerializer, usedSearchRef)
                    field = field or 16384
                }
                15 -> {
                    cgType = input.decodeNullableSerializableElement(desc, 15, StringSerializer, cgType)
                    field = field or 32768
                }
                16 -> {
                    cgScore = input.decodeNullableSerializableElement(desc, 16, Double.serializer(), cgScore)
                    field = field or 65536
                }
                17 -> {
                    rankerScore = input.decodeNullableSerializableElement(desc, 17, Double.serializer(), rankerScore)
                    field = field or 131072
                }
                18 -> {
                    otherSources = input.decodeNullableSerializableElement(desc, 18, cachedSerializers[18].value as KSerializer<List<String>>, otherSources)
                    field = field or 262144
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure must follow the loop so the decoder can close the object. Nothing here
        // checks that required elements arrived: an absent title or productCode stays null, and
        // only its missing bit in field shows it.
        input.endStructure(desc)
        // Arguments are named, so their order here does not matter. seen1 carries the mask, and
        // the constructor marker is always null.
        return BaseProduct(title = title, productCode = productCode, primaryTagId = primaryTagId, pricing = pricing, photoSizes = photoSizes, itinerary = itinerary, reviewSummary = reviewSummary, freeCancellation = freeCancellation, likelyToSellOut = likelyToSellOut, city = city, cgType = cgType, cgScore = cgScore, rankerScore = rankerScore, supplierPhotos = supplierPhotos, usedSearchRef = usedSearchRef, latitude = latitude, longitude = longitude, otherSources = otherSources, country = country, seen1 = field, serializationConstructorMarker = null)
    }

    /**
     * Writes elements in index order. Elements 0 through 10 and 13 are written unconditionally.
     * Each optional element is written only when it is non-null or shouldEncodeElementDefault
     * returns true, so under the default settings of a format such as Json a null cgScore is left
     * out.
     */
    override fun serialize(encoder: Encoder, value: BaseProduct) {
        val desc: SerialDescriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(desc)
        val cachedSerializers: Array<Lazy<KSerializer<*>>> = BaseProduct.`$childSerializers`

        // encodeStringElement takes a non-null String, so title and productCode are non-null
        // properties on the value.
        output.encodeStringElement(desc, 0, value.title)
        output.encodeStringElement(desc, 1, value.productCode)
        output.encodeNullableSerializableElement(desc, 2, StringSerializer, value.primaryTagId)
        output.encodeNullableSerializableElement(desc, 3, PricingInfoSerializer, value.pricing)
        output.encodeSerializableElement(desc, 4, cachedSerializers[4].value as KSerializer<List<Photo>>, value.photoSizes)
        output.encodeSerializableElement(desc, 5, cachedSerializers[5].value as KSerializer<ItineraryDuration>, value.itinerary)
        output.encodeSerializableElement(desc, 6, ReviewSummarySerializer, value.reviewSummary)
        output.encodeBooleanElement(desc, 7, value.freeCancellation)
        output.encodeBooleanElement(desc, 8, value.likelyToSellOut)
        output.encodeNullableSerializableElement(desc, 9, StringSerializer, value.city)
        output.encodeNullableSerializableElement(desc, 10, StringSerializer, value.country)
        if (output.shouldEncodeElementDefault(desc, 11) || value.latitude != null) {
            output.encodeNullableSerializableElement(desc, 11, Double.serializer(), value.latitude)
        }
        if (output.shouldEncodeElementDefault(desc, 12) || value.longitude != null) {
            output.encodeNullableSerializableElement(desc, 12, Double.serializer(), value.longitude)
        }
        output.encodeSerializableElement(desc, 13, MediaSerializer, value.supplierPhotos)
        // For a nullable String, the negated equals(null) gives the same result as a != null
        // check.
        if (output.shouldEncodeElementDefault(desc, 14) || !value.usedSearchRef.equals(null)) {
            output.encodeNullableSerializableElement(desc, 14, StringSerializer, value.usedSearchRef)
        }
        if (output.shouldEncodeElementDefault(desc, 15) || !value.cgType.equals(null)) {
            output.encodeNullableSerializableElement(desc, 15, StringSerializer, value.cgType)
        }
        if (output.shouldEncodeElementDefault(desc, 16) || value.cgScore != null) {
            output.encodeNullableSerializableElement(desc, 16, Double.serializer(), value.cgScore)
        }
        if (output.shouldEncodeElementDefault(desc, 17) || value.rankerScore != null) {
            output.encodeNullableSerializableElement(desc, 17, Double.serializer(), value.rankerScore)
        }
        if (output.shouldEncodeElementDefault(desc, 18) || value.otherSources != null) {
            output.encodeNullableSerializableElement(desc, 18, cachedSerializers[18].value as KSerializer<List<SearchResultSource>>, value.otherSources)
        }
        output.endStructure(desc)
    }
}
