/*
 * Serializes FeatureFlag3 as a two-element structure of a string key and a boolean enabled flag,
 * both required. deserialize accepts the elements in any order the format supplies and records
 * each one seen as a bit; serialize always writes both in index order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

internal object FeatureFlagSerializer : GeneratedSerializer<FeatureFlag3> {

    /**
     * Index 0 is key and index 1 is enabled, matching the indexes used in deserialize and
     * serialize; the serial name is the type name formats see.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.assignments.models.FeatureFlag", this, 2).apply {
        addElement("key", false)
        addElement("enabled", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer, BooleanSerializer)
    }

    override fun deserialize(decoder: Decoder): FeatureFlag3 {
        val descriptor = this.descriptor
        val input = decoder.beginStructure(descriptor)

        var flag = true
        var index = 0
        var key: String? = null
        var enabled = false
        while (flag) {
            // decodeElementIndex returns -1 once the structure is finished; any index other than 0
            // or 1 throws UnknownFieldException.
            val elementIndex = input.decodeElementIndex(descriptor)
            if (elementIndex != -1) {
                if (elementIndex != 0) {
                    if (elementIndex != 1) throw UnknownFieldException(elementIndex)
                    enabled = input.decodeBooleanElement(descriptor, 1)
                    index = index or 2
                } else {
                    key = input.decodeStringElement(descriptor, 0)
                    index = index or 1
                }
            } else flag = false
        }
        input.endStructure(descriptor)
        // Both elements are required; a missing one throws MissingFieldException.
        if (index != 3) throwMissingFieldException(index, 3, descriptor)
        // Example: input with only key gives mask 1, which fails the check above. Reaching this
        // line means the mask is 3, so key was assigned (the !! cannot fail) and the false default
        // of enabled was overwritten.
        return FeatureFlag3(key!!, enabled)
    }

    override fun serialize(encoder: Encoder, value: FeatureFlag3) {
        val descriptor = this.descriptor
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.key)
        output.encodeBooleanElement(descriptor, 1, value.enabled)
        output.endStructure(descriptor)
    }
}
