/*
 * Reads and writes LogisticsPoint as a four-element structure: coordinate, readableAddress,
 * locationInstructions and isStartEndPoint, at indices 0 to 3. The descriptor, childSerializers,
 * deserialize and serialize must all keep that index order. The two strings are nullable, the
 * coordinate goes through CoordinateSerializer and the flag is a plain Boolean.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package unnamed

import com.velvizo.android.viatorql.dtos.shared.Coordinate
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

object LogisticsPointSerializer : GeneratedSerializer<LogisticsPoint> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.velvizo.android.viatorql.dtos.pdp.PdpResponse.LogisticsPoint", LogisticsPointSerializer,
        4
    ).also {
        // Each element is added with isOptional false, so the descriptor marks all four as
        // required.
        it.addElement("coordinate", false)
        it.addElement("readableAddress", false)
        it.addElement("locationInstructions", false)
        it.addElement("isStartEndPoint", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        CoordinateSerializer,
        String.serializer().nullable,
        String.serializer().nullable,
        Boolean.serializer(),
    )

    override fun deserialize(decoder: Decoder): LogisticsPoint {
        val dec = decoder.beginStructure(descriptor)
        // Bit mask of the elements seen: 1 for coordinate, 2 for readableAddress, 4 for
        // locationInstructions and 8 for isStartEndPoint. Input holding only coordinate and the
        // flag gives 1 or 8 = 9.
        var mask = 0
        var isStartEndPoint = false
        var coordinate: Coordinate? = null
        var readableAddress: String? = null
        var locationInstructions: String? = null
        var reading = true
        // Elements may arrive in any order. The loop runs until decodeElementIndex returns -1, and
        // an index outside 0 to 3 throws UnknownFieldException.
        while (reading) {
            val decodeElementIndex = dec.decodeElementIndex(descriptor)
            when (decodeElementIndex) {
                -1 -> reading = false
                0 -> {
                    // The coordinate read so far is passed in as this element's previous value.
                    coordinate = dec.decodeSerializableElement(descriptor, 0, CoordinateSerializer, coordinate)
                    mask = mask or 1
                }
                1 -> {
                    readableAddress = dec.decodeNullableSerializableElement(
                        descriptor, 1, String.serializer(), readableAddress
                    )
                    mask = mask or 2
                }
                2 -> {
                    locationInstructions = dec.decodeNullableSerializableElement(
                        descriptor, 2, String.serializer(), locationInstructions
                    )
                    mask = mask or 4
                }
                3 -> {
                    isStartEndPoint = dec.decodeBooleanElement(descriptor, 3)
                    mask = mask or 8
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        dec.endStructure(descriptor)
        // Absent fields keep their initial null or false, and the mask tells the LogisticsPoint
        // constructor which fields were actually read.
        return LogisticsPoint(mask, coordinate, readableAddress, locationInstructions, isStartEndPoint)
    }

    override fun serialize(encoder: Encoder, value: LogisticsPoint) {
        val enc = encoder.beginStructure(descriptor)
        // Writes all four elements in index order every time, with nulls going through the
        // nullable encoders.
        enc.encodeSerializableElement(descriptor, 0, CoordinateSerializer, value.coordinate)
        enc.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.readableAddress)
        enc.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.locationInstructions)
        enc.encodeBooleanElement(descriptor, 3, value.isStartEndPoint)
        enc.endStructure(descriptor)
    }
}
