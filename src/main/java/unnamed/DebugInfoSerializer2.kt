/*
 * Serializes DebugInfo with kotlinx.serialization as a structure of eight nullable string fields.
 * The descriptor fixes each field's index, and deserialize, serialize and childSerializers all
 * rely on that same order. Decoding records which fields were present in a bitmask, which is
 * handed to the DebugInfo constructor along with the values. Encoding passes every field in index
 * order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.filter.DebugInfo
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.builtins.nullable

public object DebugInfoSerializer2 : GeneratedSerializer<DebugInfo> {
    /**
     * The name must match DebugInfo's serial name, and the count of 8 must equal the number of
     * addElement calls. The false argument marks each element as not optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.filter.DebugInfo", this, 8).apply {
            addElement("sourceStrategy", false)
            addElement("resolvedStrategy", false)
            addElement("criteria", false)
            addElement("sourceOfTruth", false)
            addElement("treatment", false)
            addElement("fallbackUsed", false)
            addElement("fallbackReason", false)
            addElement("modelVersion", false)
        }

    /**
     * Supplies one nullable String serializer per element, placed by index to match the
     * descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = StringSerializer
        return arrayOf(
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): DebugInfo {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        // Bit n of i is set once element n is decoded. A payload with only criteria and treatment
        // gives 0x04 or 0x10, which is 0x14.
        var i = 0
        var sourceStrategy: String? = null
        var resolvedStrategy: String? = null
        var criteria: String? = null
        var sourceOfTruth: String? = null
        var treatment: String? = null
        var fallbackUsed: String? = null
        var fallbackReason: String? = null
        var modelVersion: String? = null
        var nonCanonical = true
        while (nonCanonical) {
            // decodeElementIndex returns -1 when the structure has no more elements, which ends
            // the loop. Any index beyond 7 throws UnknownFieldException.
            val w = composite.decodeElementIndex(descriptor)

            when (w) {
                -1 -> nonCanonical = false
                0 -> {
                    // The current value is passed in as the previous one, so a repeated key
                    // overwrites it while its mask bit simply stays set.
                    sourceStrategy = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer, sourceStrategy)
                    i = i or 1
                }
                1 -> {
                    resolvedStrategy = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer, resolvedStrategy)
                    i = i or 2
                }
                2 -> {
                    criteria = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer, criteria)
                    i = i or 4
                }
                3 -> {
                    sourceOfTruth = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer, sourceOfTruth)
                    i = i or 8
                }
                4 -> {
                    treatment = composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer, treatment)
                    i = i or 0x10
                }
                5 -> {
                    fallbackUsed = composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer, fallbackUsed)
                    i = i or 0x20
                }
                6 -> {
                    fallbackReason = composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer, fallbackReason)
                    i = i or 0x40
                }
                7 -> {
                    modelVersion = composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer, modelVersion)
                    i = i or 0x80
                }
                else -> throw UnknownFieldException(w)
            }
        }
        // endStructure has to follow the loop so that the decoder finishes the structure before
        // the object is built.
        composite.endStructure(descriptor)
        // Fields that were never seen stay null. The mask goes in first, ahead of the values in
        // descriptor order.
        return DebugInfo(
            i,
            sourceStrategy,
            resolvedStrategy,
            criteria,
            sourceOfTruth,
            treatment,
            fallbackUsed,
            fallbackReason,
            modelVersion
        )
    }

    override fun serialize(encoder: Encoder, value: DebugInfo) {
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        val stringSerializer = StringSerializer
        // Every field is passed, null or not, with the same index the descriptor assigned to it.
        // Whether a null appears in the output is up to the format.
        composite.encodeNullableSerializableElement(descriptor, 0, stringSerializer, value.sourceStrategy)
        composite.encodeNullableSerializableElement(descriptor, 1, stringSerializer, value.resolvedStrategy)
        composite.encodeNullableSerializableElement(descriptor, 2, stringSerializer, value.criteria)
        composite.encodeNullableSerializableElement(descriptor, 3, stringSerializer, value.sourceOfTruth)
        composite.encodeNullableSerializableElement(descriptor, 4, stringSerializer, value.treatment)
        composite.encodeNullableSerializableElement(descriptor, 5, stringSerializer, value.fallbackUsed)
        composite.encodeNullableSerializableElement(descriptor, 6, stringSerializer, value.fallbackReason)
        composite.encodeNullableSerializableElement(descriptor, 7, stringSerializer, value.modelVersion)
        composite.endStructure(descriptor)
    }
}
