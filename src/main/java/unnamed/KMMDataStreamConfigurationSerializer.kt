/*
 * Reads and writes KMMDataStreamConfiguration with kotlinx.serialization through five indexed
 * elements: a flag, a long, two ints and a list. The descriptor fixes the names and indices,
 * childSerializers supplies a serializer per index, and deserialize and serialize both walk the
 * same index order. Reading tracks which elements arrived in a bit mask that is handed to the
 * model's constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

object KMMDataStreamConfigurationSerializer : GeneratedSerializer<KMMDataStreamConfiguration> {

    /**
     * Five elements, each added with isOptional false; the index of each addElement call is the
     * index used in deserialize and serialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.velvizo.android.features.domain.models.KMMDataStreamConfiguration", this, 5
    ).apply {
        addElement("enabled", false)
        addElement("maxIdleTimeMillis", false)
        addElement("maxBatchSize", false)
        addElement("maxRetryCount", false)
        addElement("discardableBatchFailureCodes", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The first four serializers are primitives; the list serializer at index 4 comes from the
        // model's lazily built table.
        val lazyChildSerializers = KMMDataStreamConfiguration.childSerializers
        return arrayOf<KSerializer<*>>(
            BooleanSerializer,
            LongSerializer,
            IntSerializer,
            IntSerializer,
            lazyChildSerializers[4].value as KSerializer<*>
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): KMMDataStreamConfiguration {
        val descriptor = this.descriptor
        val compositeInput = decoder.beginStructure(descriptor)
        val childSerializers = KMMDataStreamConfiguration.childSerializers

        var enabled = false
        var maxIdleTimeMillis = 0L
        var maxBatchSize = 0
        var maxRetryCount = 0
        var discardableBatchFailureCodes: List<*>? = null

        // Bit mask of the elements that have been read
        var seenElements = 0
        var isRunning = true

        while (isRunning) {
            // A key read twice overwrites the earlier value, and its bit stays set.
            when (val index = compositeInput.decodeElementIndex(descriptor)) {
                -1 -> isRunning = false
                0 -> {
                    enabled = compositeInput.decodeBooleanElement(descriptor, 0)
                    seenElements = seenElements or 1
                }
                1 -> {
                    maxIdleTimeMillis = compositeInput.decodeLongElement(descriptor, 1)
                    seenElements = seenElements or 2
                }
                2 -> {
                    maxBatchSize = compositeInput.decodeIntElement(descriptor, 2)
                    seenElements = seenElements or 4
                }
                3 -> {
                    maxRetryCount = compositeInput.decodeIntElement(descriptor, 3)
                    seenElements = seenElements or 8
                }
                4 -> {
                    // The current value is passed as the old value, so the list serializer
                    // receives whatever an earlier occurrence decoded.
                    discardableBatchFailureCodes = compositeInput.decodeSerializableElement(
                        descriptor, 4, childSerializers[4].value as KSerializer<Any?>, discardableBatchFailureCodes
                    ) as List<*>?
                    seenElements = seenElements or 0x10
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Must run after the loop to close the structure opened by beginStructure.
        compositeInput.endStructure(descriptor)

        // The mask goes first, followed by the values in descriptor order.
        return KMMDataStreamConfiguration(
            seenElements,
            enabled,
            maxIdleTimeMillis,
            maxBatchSize,
            maxRetryCount,
            discardableBatchFailureCodes
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: KMMDataStreamConfiguration) {
        val descriptor = this.descriptor
        val output = encoder.beginStructure(descriptor)
        val childSerializers = KMMDataStreamConfiguration.childSerializers
        output.encodeBooleanElement(descriptor, 0, value.enabled)
        output.encodeLongElement(descriptor, 1, value.maxIdleTimeMillis)
        output.encodeIntElement(descriptor, 2, value.maxBatchSize)
        output.encodeIntElement(descriptor, 3, value.maxRetryCount)
        output.encodeSerializableElement(descriptor, 4, childSerializers[4].value as KSerializer<Any?>, value.discardableBatchFailureCodes)
        output.endStructure(descriptor)
    }
}
