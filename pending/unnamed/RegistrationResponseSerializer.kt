@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

public object RegistrationResponseSerializer : GeneratedSerializer<ebl> {
    override public val descriptor: SerialDescriptor
    get() = _descriptor

    @JvmField
    val _descriptor: PluginGeneratedSerialDescriptor

    override public fun typeParametersSerializers(): kotlin.Array<KSerializer<*>> = emptyArray()
    override public fun deserialize(decoder: Decoder): ebl {
        val descriptor = descriptor
        var data: eml? = null
        // Bit 0 records whether "data" was read; the mask is handed to ebl together with the
        // value.
        var seenMask = 0
        var reading = ((1).toInt()).toInt()
        val composite = decoder.beginStructure(descriptor)
        while (reading != 0) {
            val index = composite.decodeElementIndex(descriptor)
            // Index -1 ends the loop; any index other than 0 throws, since the descriptor declares
            // one element.
            when (index) {
                (-1).toInt() -> {
                    reading = (0).toInt()
                }
                (0).toInt() -> {
                    data = composite.decodeSerializableElement(descriptor, (0).toInt(), ns6.a, data)
                    seenMask = seenMask or 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        return ebl(seenMask, data)
    }

    override public fun serialize(encoder: Encoder, value: ebl) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(RegistrationResponseSerializer.descriptor, (0).toInt(), ns6.a, value.a)
        output.endStructure(descriptor)
    }

    override public fun childSerializers(): kotlin.Array<KSerializer<*>> = arrayOf<KSerializer<*>>(ns6.a)

    init {
        // The element count 1 must match the single index written in serialize.
        val serialDesc = PluginGeneratedSerialDescriptor("registration_response", RegistrationResponseSerializer, 1)
        serialDesc
            .addElement("data", false)
        _descriptor = serialDesc
    }
}
