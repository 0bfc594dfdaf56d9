// Library copy of the InMobile device-security SDK's plugin-generated serializer of the error message; nothing in the app names it (a @Serializable model gets its serializer from the serialization plugin), out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import kotlinx.serialization.UnknownFieldException

object ErrorDataSerializer : GeneratedSerializer<ErrorData> {
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf<KSerializer<*>>(ErrorPayloadSerializer.nullable)

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun serialize(encoder: Encoder, value: ErrorData) {
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeNullableSerializableElement(
            descriptor,
            0,
            ErrorPayloadSerializer,
            value.data
        )
        compositeOutput.endStructure(descriptor)
    }

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("error", this, 1).also {
            // Required even though the value is nullable, so null is written explicitly rather
            // than omitted.
            it.addElement("data", false)
        }

    override fun deserialize(decoder: Decoder): ErrorData {
        // Bit value 1 records that "data" was read, which a null field0 alone cannot show.
        var index = 0
        var field0: ErrorPayload? = null
        val compositeInput = decoder.beginStructure(descriptor)
        loop@ while (true) {
            when (val elementIndex = compositeInput.decodeElementIndex(descriptor)) {
                -1 -> break@loop
                // The previous field0 is passed in, so a repeated "data" key is decoded against
                // it.
                0 -> field0 = compositeInput.decodeNullableSerializableElement(
                    descriptor,
                    0,
                    ErrorPayloadSerializer,
                    field0
                ).also { index = index or 1 }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        compositeInput.endStructure(descriptor)
        return ErrorData(index, field0)
    }


}
