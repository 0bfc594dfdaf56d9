/*
 * Serializes DeviceTokenBody as a structure with one required string element, deviceToken, under
 * the descriptor's serial name. deserialize reads element indexes until the decoder reports -1,
 * then builds the body only if deviceToken was seen. serialize always writes that single element.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@InternalSerializationApi
object DataSerializer2 : GeneratedSerializer<DeviceTokenBody> {
    /**
     * Index 0 is the only element and is marked not optional, and the missing-field check in
     * deserialize relies on that.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.inmobile.sse.models.appobjects.UpdateInAuthenticateEnrollment.Data", this, 1).apply {
            addElement("deviceToken", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(String.serializer())
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray<KSerializer<*>>()
    }

    @Suppress("NAME_SHADOWING")
    override fun deserialize(decoder: Decoder): DeviceTokenBody {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var optDeviceToken: String? = null
        // Bit 0 is set only when deviceToken is read; otherwise optDeviceToken stays null and
        // the missing field is reported.
        var bitMask0 = 0
        var continueLoop = true
        while (continueLoop) {
            // Index 0 reads the token, -1 ends the structure, and any other index throws
            // UnknownFieldException; a repeated deviceToken simply overwrites the earlier one.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                0 -> {
                    optDeviceToken = compositeDecoder.decodeStringElement(descriptor, index)
                    bitMask0 = bitMask0 or (1 shl 0)
                }
                -1 -> continueLoop = false
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // With mask 1 the token is returned; with mask 0, as for an empty object,
        // throwMissingFieldException is raised before the null assertion is reached.
        return DeviceTokenBody(
            deviceToken = kotlin.run { if (0x1 != (bitMask0 and 0x1)) throwMissingFieldException(bitMask0, 0x1, descriptor); optDeviceToken!! }
        )
    }

    override fun serialize(encoder: Encoder, value: DeviceTokenBody) {
        val descriptor = descriptor
        val compositeOutput = encoder.beginStructure(descriptor)
        // The token is written at index 0 with no optional handling, so it is always present in
        // the output.
        compositeOutput.encodeStringElement(descriptor, 0, value.deviceToken)
        compositeOutput.endStructure(descriptor)
    }
}
