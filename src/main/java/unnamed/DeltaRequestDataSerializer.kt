/*
 * Reads and writes VersionMigration as a three-field structure: type and from_version are required
 * strings, to_version an optional nullable string. deserialize collects fields in any order into
 * locals and a bit mask, then hands both to the VersionMigration function below, which rejects
 * input missing either required field. serialize always writes the two required fields and writes
 * to_version only when it is non-null or the format asks for defaults.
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
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object DeltaRequestDataSerializer: GeneratedSerializer<VersionMigration> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.inmobile.sse.models.appobjects.DeltaRequest.Data") {
        element("type", String.serializer().descriptor)
        element("from_version", String.serializer().descriptor)
        element("to_version", String.serializer().nullable.descriptor, isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer().nullable,
        )

    override fun deserialize(decoder: Decoder): VersionMigration {
        val dec = decoder.beginStructure(descriptor)
        // Bit mask of the properties that were present in the input
        var seen = 0
        var type: String? = null
        var fromVersion: String? = null
        var toVersion: String? = null

        // Elements arrive in input order, not declaration order; the loop ends only at
        // DECODE_DONE, and an index outside 0 to 2 throws UnknownFieldException.
        loop@ while (true) {
            when (val idx = dec.decodeElementIndex(descriptor)) {
                DECODE_DONE -> break@loop
                0 -> {
                    type = dec.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    fromVersion = dec.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    // The current toVersion is passed as the old value, so a repeated key decodes
                    // over it; an explicit null still sets the 4 bit but leaves the value null.
                    toVersion = dec.decodeNullableSerializableElement(descriptor, 2, String.serializer(), toVersion)
                    seen = seen or 4
                }
                else -> throw UnknownFieldException(idx)
            }
        }
        dec.endStructure(descriptor)

        return VersionMigration(seen, type, fromVersion, toVersion)
    }

    override fun serialize(encoder: Encoder, value: VersionMigration) {
        val enc = encoder.beginStructure(descriptor)
        enc.encodeStringElement(descriptor, 0, value.type)
        enc.encodeStringElement(descriptor, 1, value.fromVersion)
        // Example: with toVersion null and a format that skips defaults, only type and
        // from_version are written, and reading that back leaves to_version null.
        if (enc.shouldEncodeElementDefault(descriptor, 2) || value.toVersion != null) {
            enc.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.toVersion)
        }
        enc.endStructure(descriptor)
    }
}

/**
 * The seen-mask form of VersionMigration's constructor that deserialize calls: bit i of seen0
 * marks element i as read. type and from_version are required (MissingFieldException when
 * absent); an absent to_version stays null.
 */
internal fun VersionMigration(seen0: Int, type: String?, fromVersion: String?, toVersion: String?): VersionMigration {
    // Example: input with only type gives seen 1; 1 and 3 is 1, not 3, so the missing from_version
    // is reported.
    if (0x3 != (seen0 and 0x3)) throwMissingFieldException(seen0, 0x3, DeltaRequestDataSerializer.descriptor)
    return VersionMigration(type!!, fromVersion!!, toVersion)
}
