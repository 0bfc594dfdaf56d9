/*
 * Reads and writes License as a structure with two required elements, entitlements as a list of
 * strings and expiration_date as a long. Decoding marks each field it sees in a bit mask and fails
 * unless both were present.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializer object for License
 */
@OptIn(InternalSerializationApi::class)
object LicenseSerializer : GeneratedSerializer<License> {
    /**
     * The element order here fixes the indices 0 and 1 used in deserialize and serialize, and
     * false marks both as required.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.inmobile.sse.models.ServerInstructionSet.License", this, 2).apply {
        addElement("entitlements", false)
        addElement("expiration_date", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        ListSerializer(String.serializer()),
        Long.serializer()
    )

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): License = decoder.decodeStructure(descriptor) {
        var _entitlements: MutableList<String>? = null
        // The 0 default is never returned alone, because a missing field throws before License is
        // built.
        var _expirationDate: Long = 0
        // Bit mask to check for missing fields
        var bitMask0 = 0
        var shouldDecode = true
        // Reads element indices until DECODE_DONE, so fields may arrive in any order. An index
        // outside 0 and 1 throws UnknownFieldException.
        while (shouldDecode) {
            when (val elementIndex = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> shouldDecode = false
                0 -> { _entitlements = decodeSerializableElement(descriptor, 0, ListSerializer(String.serializer()), _entitlements) as MutableList<String>?; bitMask0 = bitMask0 or 0b1 }
                1 -> { _expirationDate = decodeLongElement(descriptor, 1); bitMask0 = bitMask0 or 0b10 }
                else -> { throw UnknownFieldException(elementIndex) }
            }
        }
        // Example: if only entitlements arrived, the mask is 0b01, which is not 0b11, so the call
        // throws and names the missing expiration_date.
        if (bitMask0 != 0b11) throwMissingFieldException(bitMask0, 0b11, descriptor)
        // The cast of the list holds because bit 0 being set means the list was decoded.
        License(
            entitlements = _entitlements as List<String>,
            expirationDate = _expirationDate
        )
    }

    /**
     * Always writes both elements in descriptor order, entitlements first, then expiration_date.
     */
    override fun serialize(encoder: Encoder, value: License): Unit = encoder.encodeStructure(descriptor) {
        encodeSerializableElement(descriptor, 0, ListSerializer(String.serializer()), value.entitlements as List<String>)
        encodeLongElement(descriptor, 1, value.expirationDate)
    }
}
