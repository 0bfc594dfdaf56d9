/*
 * Converts Experiment to and from a three-element structure: key, variant and an optional
 * unallocatedReason. Both directions use one descriptor, and the element serializers come from
 * Experiment.childSerializers. Decoding collects each field as it arrives, records which ones it
 * saw in a bit mask, and passes that mask to the Experiment constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.builtins.nullable

object ExperimentSerializer : GeneratedSerializer<Experiment> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.velvizo.android.assignments.models.Experiment", this, 3).also {
            // key and variant are required (optional flag false). unallocatedReason is optional,
            // so input may leave it out.
            it.addElement("key", false)
            it.addElement("variant", false)
            it.addElement("unallocatedReason", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = Experiment.childSerializers
        return arrayOf<KSerializer<*>>(
            String.serializer(),
            serializers[1].value,
            serializers[2].value.nullable
        )
    }

    override fun deserialize(decoder: Decoder): Experiment {
        val serialDescriptor = descriptor
        val composite = decoder.beginStructure(serialDescriptor)
        val serializers = Experiment.childSerializers
        var key: String? = null
        var reading = true
        var seenFields = 0
        var variant: ExperimentVariant? = null
        var unallocatedReason: UnallocatedReason? = null

        while (reading) {
            // The loop stops when decodeElementIndex returns -1 (decoding done). Any index other
            // than 0, 1 or 2 throws UnknownFieldException.
            val index = composite.decodeElementIndex(serialDescriptor)
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw UnknownFieldException(index)
                        }

                        // The value decoded so far is passed as the previous value, so a repeated
                        // element is decoded with the earlier one available.
                        unallocatedReason = composite.decodeNullableSerializableElement(
                            serialDescriptor,
                            2,
                            serializers[2].value as KSerializer<UnallocatedReason>,
                            unallocatedReason
                        )
                        // Each field sets its own bit: key 1, variant 2, unallocatedReason 4. For
                        // example, input carrying only key and variant ends with seenFields 3.
                        seenFields = seenFields or 4
                    } else {
                        variant = composite.decodeSerializableElement(
                            serialDescriptor,
                            1,
                            serializers[1].value as KSerializer<ExperimentVariant>,
                            variant
                        )
                        seenFields = seenFields or 2
                    }
                } else {
                    key = composite.decodeStringElement(serialDescriptor, 0)
                    seenFields = seenFields or 1
                }
            } else {
                reading = false
            }
        }

        composite.endStructure(serialDescriptor)
        // Fields absent from the input reach the constructor as null, and their bits stay clear in
        // seenFields.
        return Experiment(seenFields, key, variant, unallocatedReason)
    }

    override fun serialize(encoder: Encoder, value: Experiment) {
        val serialDescriptor = descriptor
        val composite = (encoder.beginStructure(serialDescriptor))
        val serializers = Experiment.childSerializers
        val key = value.key
        val unallocatedReason = value.unallocatedReason

        // key and variant are always written, in element order.
        composite.encodeStringElement(
            serialDescriptor,
            0,
            key
        )
        composite.encodeSerializableElement(
            serialDescriptor,
            1,
            serializers[1].value as KSerializer<ExperimentVariant>,
            value.variant
        )
        // A null unallocatedReason is written only if the format asks for defaults. Otherwise
        // element 2 is left out entirely.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || unallocatedReason != null) {
            composite.encodeNullableSerializableElement(
                serialDescriptor,
                2,
                serializers[2].value as KSerializer<UnallocatedReason>,
                unallocatedReason
            )
        }

        composite.endStructure(serialDescriptor)
    }
}
