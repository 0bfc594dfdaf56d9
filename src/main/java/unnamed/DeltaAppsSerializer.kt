/*
 * A kotlinx.serialization serializer for DeltaApps, which has two optional fields, additions and
 * deletions, each a nullable map from string to list of strings. It follows the shape of
 * plugin-generated serializers, so it opts into the internal serialization API and uses its
 * internal map and list serializers. deserialize takes the fields in any order and records which
 * ones were present in a bitmask passed to DeltaApps. serialize writes a field only when it is
 * non-null or the encoder asks for defaults.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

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
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.LinkedHashMapSerializer

@OptIn(InternalSerializationApi::class)
object DeltaAppsSerializer : GeneratedSerializer<DeltaApps> {
    /**
     * Both elements are marked optional, so input may leave out either key or both.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.inmobile.sse.models.ResponseDelta.DeltaApps", this, 2
    ).apply {
        addElement("additions", true)
        addElement("deletions", true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * There is one nullable map-of-string-lists serializer per element, in the same order as the
     * descriptor's elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        LinkedHashMapSerializer(String.serializer(), ArrayListSerializer(String.serializer())).nullable,
        LinkedHashMapSerializer(String.serializer(), ArrayListSerializer(String.serializer())).nullable
    )

    override fun deserialize(decoder: Decoder): DeltaApps {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        var readNext = true
        // Bit 0 is set when additions is read and bit 1 when deletions is read, so input holding
        // only deletions gives 2 and input holding both gives 3.
        var seen = 0
        var additions: Map<*, *>? = null
        var deletions: Map<*, *>? = null
        while (readNext) {
            // An index of -1 means the structure has no more elements and ends the loop. Any index
            // other than 0 or 1 raises UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> readNext = false
                0 -> {
                    additions = input.decodeNullableSerializableElement(
                        descriptor, 0,
                        LinkedHashMapSerializer(String.serializer(), ArrayListSerializer(String.serializer())),
                        additions
                    )
                    seen = seen or 1
                }
                1 -> {
                    deletions = input.decodeNullableSerializableElement(
                        descriptor, 1,
                        LinkedHashMapSerializer(String.serializer(), ArrayListSerializer(String.serializer())),
                        deletions
                    )
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return DeltaApps(seen, additions, deletions)
    }

    override fun serialize(encoder: Encoder, value: DeltaApps) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        // A null field is skipped unless the encoder is set to encode defaults. With default
        // settings, DeltaApps with null additions and non-null deletions writes only the deletions
        // key.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.additions != null) {
            output.encodeNullableSerializableElement(
                descriptor, 0,
                LinkedHashMapSerializer(String.serializer(), ArrayListSerializer(String.serializer())),
                value.additions
            )
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.deletions != null) {
            output.encodeNullableSerializableElement(
                descriptor, 1,
                LinkedHashMapSerializer(String.serializer(), ArrayListSerializer(String.serializer())),
                value.deletions
            )
        }
        output.endStructure(descriptor)
    }
}
