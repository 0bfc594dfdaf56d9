/*
 * Serializes AndroidMessageDigest as a structure of three elements: the nullable strings name and
 * version_code, and the string list digests. deserialize reads elements in whatever order the
 * decoder yields them and records each one it reads as a bit. It then passes that bit mask,
 * together with the values, to the AndroidMessageDigest constructor. serialize always writes all
 * three elements in index order. The element names and order in the descriptor must match
 * childSerializers and the indexes used in both methods.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object AndroidMessageDigestSerializer : GeneratedSerializer<AndroidMessageDigest> {
    /**
     * Element indexes follow the addElement order: name is 0, version_code is 1 and digests is 2.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.inmobile.sse.models.appobjects.AmdApplicationObject.AndroidMessageDigest",
        this,
        3
    ).apply {
        addElement("name", isOptional = false)
        addElement("version_code", isOptional = false)
        addElement("digests", isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        ListSerializer(String.serializer())
    )

    override fun deserialize(decoder: Decoder): AndroidMessageDigest {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        // Bit mask of the elements read: 1 for name, 2 for version_code and 4 for digests. For
        // example, a payload with only name and digests gives 5.
        var seen = 0
        var name: String? = null
        var versionCode: String? = null
        var digests: List<String>? = null

        var decoding = true
        while (decoding) {
            // -1 is the decoder's end-of-structure signal, and any index above 2 raises
            // UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> decoding = false
                0 -> {
                    name = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), name)
                    seen = seen or 1
                }
                1 -> {
                    versionCode = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), versionCode)
                    seen = seen or 2
                }
                2 -> {
                    digests = input.decodeSerializableElement(descriptor, 2, ListSerializer(String.serializer()), digests)
                    seen = seen or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Elements never read stay null here, and the mask tells the constructor which ones were
        // actually present.
        return AndroidMessageDigest(seen, name, versionCode, digests)
    }

    override fun serialize(encoder: Encoder, value: AndroidMessageDigest) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        output.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.name)
        output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.versionCode)
        output.encodeSerializableElement(descriptor, 2, ListSerializer(String.serializer()), value.digests)
        output.endStructure(descriptor)
    }
}
