/*
 * Reads and writes KMMRemoteLoggerConfiguration as a six-element structure with
 * kotlinx.serialization. The descriptor fixes each element's index, childSerializers lists a
 * serializer per index, and deserialize and serialize walk the same indices. The list serializer
 * for index 5 comes from the model's lazyChildSerializers, so both directions share it. Decoding
 * records which elements arrived in a bitmask that is handed to the model's constructor.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.builtins.nullable

object KMMRemoteLoggerConfigurationSerializer: GeneratedSerializer<KMMRemoteLoggerConfiguration> {
    /**
     * Element order sets indices 0 to 5, and childSerializers, deserialize and serialize all rely
     * on it, so any reorder must change all four together.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.velvizo.android.features.domain.models.KMMRemoteLoggerConfiguration", this, 6
    ).apply {
        addElement("enabled", false)
        addElement("maxIdleTimeMillis", false)
        addElement("maxBatchSize", false)
        addElement("maxRetryCount", false)
        addElement("logCharacterLimit", false)
        addElement("supportedSeverities", false)
    }

    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        // Made nullable so a null supportedSeverities can be written and read; the cast is
        // unchecked.
        val supportedSeveritiesSerializer = (KMMRemoteLoggerConfiguration.lazyChildSerializers[5].value as KSerializer<Any>).nullable
        return arrayOf(BooleanSerializer, IntSerializer, IntSerializer, IntSerializer, IntSerializer, supportedSeveritiesSerializer)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): KMMRemoteLoggerConfiguration {
        val kSerialDescriptor = descriptor
        val compositeDecoder = decoder.beginStructure(kSerialDescriptor)
        val kSerializerArr = KMMRemoteLoggerConfiguration.lazyChildSerializers
        // Bit n is set when element n is decoded; a payload holding only enabled and maxBatchSize
        // yields 1 or 4 = 5.
        var seenFields = 0
        var enabled = false
        var maxIdleTimeMillis = 0
        var maxBatchSize = 0
        var maxRetryCount = 0
        var logCharacterLimit = 0
        var supportedSeverities: List<*>? = null
        var decoding = true
        // Elements arrive in whatever order the decoder reports; -1 ends the loop, and any other
        // index outside 0 to 5 throws UnknownFieldException.
        while (decoding) {
            when (val index = compositeDecoder.decodeElementIndex(kSerialDescriptor)) {
                -1 -> decoding = false
                0 -> {
                    enabled = compositeDecoder.decodeBooleanElement(kSerialDescriptor, 0)
                    seenFields = seenFields or 1
                }
                1 -> {
                    maxIdleTimeMillis = compositeDecoder.decodeIntElement(kSerialDescriptor, 1)
                    seenFields = seenFields or 2
                }
                2 -> {
                    maxBatchSize = compositeDecoder.decodeIntElement(kSerialDescriptor, 2)
                    seenFields = seenFields or 4
                }
                3 -> {
                    maxRetryCount = compositeDecoder.decodeIntElement(kSerialDescriptor, 3)
                    seenFields = seenFields or 8
                }
                4 -> {
                    logCharacterLimit = compositeDecoder.decodeIntElement(kSerialDescriptor, 4)
                    seenFields = seenFields or 0x10
                }
                5 -> {
                    // The current value, null unless index 5 was already seen, is passed as the
                    // previous value.
                    supportedSeverities = compositeDecoder.decodeNullableSerializableElement(
                        kSerialDescriptor, 5, kSerializerArr[5].value as KSerializer<List<*>>, supportedSeverities
                    ) as List<*>?
                    seenFields = seenFields or 0x20
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(kSerialDescriptor)
        // Absent elements keep their starting values of false, 0 or null, and seenFields goes
        // along so the constructor sees which elements were present.
        return KMMRemoteLoggerConfiguration(seenFields, enabled, maxIdleTimeMillis, maxBatchSize, maxRetryCount, logCharacterLimit, supportedSeverities)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: KMMRemoteLoggerConfiguration) {
        val kSerialDescriptor = descriptor
        val compositeEncoder = encoder.beginStructure(kSerialDescriptor)
        val kSerializerArr = KMMRemoteLoggerConfiguration.lazyChildSerializers
        // All six elements are written in index order on every call, and supportedSeverities goes
        // through the nullable path even when it is null.
        compositeEncoder.encodeBooleanElement(kSerialDescriptor, 0, value.enabled)
        compositeEncoder.encodeIntElement(kSerialDescriptor, 1, value.maxIdleTimeMillis)
        compositeEncoder.encodeIntElement(kSerialDescriptor, 2, value.maxBatchSize)
        compositeEncoder.encodeIntElement(kSerialDescriptor, 3, value.maxRetryCount)
        compositeEncoder.encodeIntElement(kSerialDescriptor, 4, value.logCharacterLimit)
        compositeEncoder.encodeNullableSerializableElement(kSerialDescriptor, 5, kSerializerArr[5].value as KSerializer<List<*>>, value.supportedSeverities)
        compositeEncoder.endStructure(kSerialDescriptor)
    }
}
