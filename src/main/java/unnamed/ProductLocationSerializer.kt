/*
 * Reads and writes ProductLocation through kotlinx.serialization using a six-element descriptor
 * built once in init. deserialize walks the element indices the decoder reports, in whatever order
 * they come, and keeps each field's latest value. It also records which elements were seen in a
 * bitmask handed to the ProductLocation constructor. serialize places ProductLocation's own
 * write$Self between beginStructure and endStructure.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.common.productlocation.ProductLocation
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.builtins.nullable

object ProductLocationSerializer : GeneratedSerializer<ProductLocation> {
    override val descriptor: SerialDescriptor

    /**
     * Element order fixes the indices used below: displayName 0, city 1, region 2, country 3,
     * latitude 4, longitude 5. The true flag marks displayName, region, latitude and longitude as
     * optional, while city and country are not.
     */
    init {
        val pluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.common.productlocation.ProductLocation", this, 6)
        pluginGeneratedSerialDescriptor.addElement("displayName", true)
        pluginGeneratedSerialDescriptor.addElement("city", false)
        pluginGeneratedSerialDescriptor.addElement("region", true)
        pluginGeneratedSerialDescriptor.addElement("country", false)
        pluginGeneratedSerialDescriptor.addElement("latitude", true)
        pluginGeneratedSerialDescriptor.addElement("longitude", true)
        descriptor = pluginGeneratedSerialDescriptor
    }

    /**
     * These serializers line up with the descriptor's indices, and all six are nullable, so null
     * is accepted for city and country too.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = StringSerializer
        return arrayOf(SerializerFactories.nullable(stringSerializer), SerializerFactories.nullable(stringSerializer), SerializerFactories.nullable(stringSerializer),
            SerializerFactories.nullable(stringSerializer), SerializerFactories.nullable(Double.serializer()), SerializerFactories.nullable(Double.serializer()))
    }

    override fun deserialize(decoder: Decoder): ProductLocation {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        // Bit n is set once element n has been read.
        var seenMask = 0
        var displayName: String? = null
        var city: String? = null
        var region: String? = null
        var country: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var reading = true
        while (reading) {
            // decodeElementIndex returns -1 once the structure has no more elements, which ends
            // the loop; an index outside 0 to 5 throws UnknownFieldException.
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> reading = false
                0 -> {
                    // The current value is passed in as the previous value, and a key seen twice
                    // keeps the last decoded value.
                    displayName = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer, displayName) as String?
                    seenMask = seenMask or 1
                }
                1 -> {
                    city = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer, city) as String?
                    seenMask = seenMask or 2
                }
                2 -> {
                    region = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer, region) as String?
                    seenMask = seenMask or 4
                }
                3 -> {
                    country = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer, country) as String?
                    seenMask = seenMask or 8
                }
                4 -> {
                    latitude = composite.decodeNullableSerializableElement(descriptor, 4, Double.serializer(), latitude) as Double?
                    seenMask = seenMask or 0x10
                }
                5 -> {
                    longitude = composite.decodeNullableSerializableElement(descriptor, 5, Double.serializer(), longitude) as Double?
                    seenMask = seenMask or 0x20
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // seenMask records which elements arrived. For example, a payload with only city and
        // country gives 2 or 8 = 10 and leaves the other four fields null.
        return ProductLocation(seenMask, displayName, city, region, country, latitude, longitude, null)
    }

    override fun serialize(encoder: Encoder, value: ProductLocation) {
        val descriptor = this.descriptor
        // Element writing is left to ProductLocation.write$Self, and endStructure must follow it
        // to close the structure opened here.
        val output = encoder.beginStructure(descriptor)
        ProductLocation.`write$Self`(value, output, descriptor)
        output.endStructure(descriptor)
    }
}
