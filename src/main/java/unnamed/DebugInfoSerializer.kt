/*
 * Converts debug info, made of eight nullable text fields, to and from any kotlinx.serialization
 * format. The descriptor fixes each field's element index, and childSerializers, deserialize and
 * serialize all walk the same eight indexes in that order. Decoding collects whichever elements
 * arrive, tracks them in a bitmask and hands both to the class constructor. Encoding writes every
 * field itself instead of calling a write method on the class.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.ttd.DebugInfo

import kotlinx.serialization.ExperimentalSerializationApi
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

object DebugInfoSerializer : GeneratedSerializer<DebugInfo> {

    /**
     * All eight elements are declared non-optional. The count passed here must match the number of
     * addElement calls.
     */
    override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.ttd.DebugInfo", this, 8).apply {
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
     * One nullable string serializer is reused for all eight slots, since every field,
     * fallbackUsed included, is a String?.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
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

    /**
     * Elements may arrive in any order, and each branch reads with the string serializer into its
     * own local.
     */
    override fun deserialize(decoder: Decoder): DebugInfo {
        val composite = decoder.beginStructure(descriptor)
        // Each decoded element sets bit 1 shl index. For example, a payload with only criteria and
        // modelVersion gives 0x04 or 0x80 = 0x84.
        var seen = 0
        var sourceStrategy: String? = null
        var resolvedStrategy: String? = null
        var criteria: String? = null
        var sourceOfTruth: String? = null
        var treatment: String? = null
        var fallbackUsed: String? = null
        var fallbackReason: String? = null
        var modelVersion: String? = null
        var reading = true
        while (reading) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> reading = false
                0 -> {
                    // The existing value is supplied as the previous value, so a repeated key
                    // decodes against it rather than from scratch.
                    sourceStrategy = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), sourceStrategy)
                    seen = seen or 1
                }
                1 -> {
                    resolvedStrategy = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), resolvedStrategy)
                    seen = seen or 2
                }
                2 -> {
                    criteria = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), criteria)
                    seen = seen or 4
                }
                3 -> {
                    sourceOfTruth = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), sourceOfTruth)
                    seen = seen or 8
                }
                4 -> {
                    treatment = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), treatment)
                    seen = seen or 0x10
                }
                5 -> {
                    fallbackUsed = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), fallbackUsed)
                    seen = seen or 0x20
                }
                6 -> {
                    fallbackReason = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(), fallbackReason)
                    seen = seen or 0x40
                }
                7 -> {
                    modelVersion = composite.decodeNullableSerializableElement(descriptor, 7, String.serializer(), modelVersion)
                    seen = seen or 0x80
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // The mask comes first, then the fields by index. A field that was never seen is still
        // null here.
        return DebugInfo(
                seen, sourceStrategy, resolvedStrategy, criteria, sourceOfTruth,
                treatment, fallbackUsed, fallbackReason, modelVersion
        )
    }

    /**
     * Writes all eight elements in index order, calling encodeNullableSerializableElement for
     * every field even when its value is null.
     */
    override fun serialize(encoder: Encoder, value: DebugInfo) {
        val composite = encoder.beginStructure(descriptor)
        val stringSerializer = String.serializer()
        composite.encodeNullableSerializableElement(descriptor, 0, stringSerializer, value.sourceStrategy)
        composite.encodeNullableSerializableElement(descriptor, 1, stringSerializer, value.resolvedStrategy)
        composite.encodeNullableSerializableElement(descriptor, 2, stringSerializer, value.criteria)
        composite.encodeNullableSerializableElement(descriptor, 3, stringSerializer, value.sourceOfTruth)
        composite.encodeNullableSerializableElement(descriptor, 4, stringSerializer, value.treatment)
        composite.encodeNullableSerializableElement(descriptor, 5, stringSerializer, value.fallbackUsed)
        composite.encodeNullableSerializableElement(descriptor, 6, stringSerializer, value.fallbackReason)
        composite.encodeNullableSerializableElement(descriptor, 7, stringSerializer, value.modelVersion)
        // This endStructure pairs with the beginStructure above and must come after the last
        // element.
        composite.endStructure(descriptor)
    }
}
