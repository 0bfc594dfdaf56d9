/*
 * A kotlinx.serialization serializer for Destination with seven elements. The descriptor fixes the
 * index of each element. deserialize accepts elements in whatever order the decoder reports them
 * and records each one seen in a bitmask that goes to Destination's constructor. serialize writes
 * all seven elements in index order. The file-level opt-in and suppressions let it use the
 * library's internal serializer types.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.common.Media
import com.velvizo.android.common.PhotoSizeSerializer
import com.velvizo.android.viatorql.dtos.shared.Destination
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.builtins.nullable

object DestinationSerializer : GeneratedSerializer<Destination> {
    /**
     * The order of the addElement calls fixes indices 0 to 6, which deserialize, serialize and
     * childSerializers all rely on. The false argument marks each element as not optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.velvizo.android.viatorql.dtos.shared.Destination",
        this,
        7
    ).apply {
        addElement("id", false)
        addElement("name", false)
        addElement("parentName", false)
        addElement("type", false)
        addElement("photoSize", false)
        addElement("productCount", false)
        addElement("roundedProductCount", false)
    }

    /**
     * Entries are index-aligned with the descriptor: only id and name are non-null strings, and
     * the rest accept null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer,
            StringSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable,
            PhotoSizeSerializer.nullable,
            IntSerializer.nullable,
            StringSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): Destination {
        val descriptor = this.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bit i is set once element i is read. For example, reading only id and photoSize gives
        // 0x1 or 0x10 = 0x11.
        var bitMask = 0
        var id: String? = null
        var name: String? = null
        var parentName: String? = null
        var type: String? = null
        var photoSize: Media.PhotoSize? = null
        var productCount: Int? = null
        var roundedProductCount: String? = null
        var reading = true

        while (reading) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> reading = false
                0 -> {
                    id = compositeDecoder.decodeStringElement(descriptor, 0)
                    bitMask = bitMask or 0x1
                }
                1 -> {
                    name = compositeDecoder.decodeStringElement(descriptor, 1)
                    bitMask = bitMask or 0x2
                }
                2 -> {
                    // The current value is passed as the previous value, so a repeated element is
                    // decoded with the earlier result at hand.
                    parentName = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer, parentName) as String?
                    bitMask = bitMask or 0x4
                }
                3 -> {
                    type = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer, type) as String?
                    bitMask = bitMask or 0x8
                }
                4 -> {
                    photoSize = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, PhotoSizeSerializer, photoSize) as Media.PhotoSize?
                    bitMask = bitMask or 0x10
                }
                5 -> {
                    productCount = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, IntSerializer, productCount) as Int?
                    bitMask = bitMask or 0x20
                }
                6 -> {
                    roundedProductCount = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer, roundedProductCount) as String?
                    bitMask = bitMask or 0x40
                }
                else -> throw UnknownFieldException(index)
            }
        }

        // The structure is closed before the object is built, so the decoder sees a complete
        // element sequence.
        compositeDecoder.endStructure(descriptor)
        return Destination(
            bitMask,
            id,
            name,
            parentName,
            type,
            photoSize,
            productCount,
            roundedProductCount
        )
    }

    /**
     * id and name are written as plain strings, so both must be non-null. The other five go
     * through their nullable serializers, which leaves null handling to the encoder.
     */
    override fun serialize(encoder: Encoder, value: Destination) {
        val descriptor = this.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)

        compositeEncoder.encodeStringElement(descriptor, 0, value.id)
        compositeEncoder.encodeStringElement(descriptor, 1, value.name)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.parentName)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.type)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 4, PhotoSizeSerializer, value.photoSize)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 5, IntSerializer, value.productCount)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.roundedProductCount)
        compositeEncoder.endStructure(descriptor)
    }
}
