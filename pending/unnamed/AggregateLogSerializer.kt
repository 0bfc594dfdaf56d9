/*
 * Serializes LogsApplicationObject as the seven-element "aggregate_log" structure. The element
 * index ties the descriptor, childSerializers, deserialize and serialize together, so all four
 * must keep the same order, from 0 for data to 6 for mobile_risk_model_result. deserialize gathers
 * each element into a local and records in a bitmask which indices it read, then hands both to the
 * LogsApplicationObject constructor. serialize writes all seven elements in index order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.JsonObjectSerializer as DictionarySerializer

public object AggregateLogSerializer : GeneratedSerializer<LogsApplicationObject> {
    /**
     * The element count passed here, 7, must equal the number of addElement calls, and each name
     * is the key used in the encoded form.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("aggregate_log", this, 7).apply { 
            addElement("data", isOptional = false)
            addElement("transaction_id", isOptional = false)
            addElement("checked_at", isOptional = false)
            addElement("sdk_version", isOptional = false)
            addElement("ia_id_3", isOptional = false)
            addElement("log_collection_time_seconds", isOptional = false)
            addElement("mobile_risk_model_result", isOptional = false)
        }

    /**
     * Element 0 is a non-null JSON object, 3 is a non-null string and 5 is a plain float. Elements
     * 1, 2, 4 and 6 are wrapped in nullable, which matches the nullable decode and encode calls
     * used for them below.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
                DictionarySerializer,
                StringSerializer.nullable,
                StringSerializer.nullable,
                StringSerializer,
                StringSerializer.nullable,
                Float.serializer(),
                MLScoringLogSerializer.nullable)

    override fun deserialize(decoder: Decoder): LogsApplicationObject {
        val input = decoder.beginStructure(descriptor)
        // Bit i is set once element i has been read. For example, input holding only data and
        // sdk_version ends with seen = 1 or 8 = 9.
        var seen = 0
        var input0 : Dictionary? = null
        var input1 : String? = null
        var input2 : String? = null
        var input3 : String? = null
        var input4 : String? = null
        // A float cannot start as null, so 0.0f is only a placeholder, and bit 0x20 alone shows
        // whether the value was actually read.
        var input5 = 0.0f
        var input6 : MLScoringLog? = null

        loop@ while (true) { 
            // An index of -1 means the structure has no more elements, and an index above 6 means
            // the descriptor has no element at that position.
            when (val i = input.decodeElementIndex(descriptor)) {
                -1 -> { 
                    break@loop
                }
                0 -> {
                    input0 = input.decodeSerializableElement(descriptor, 0, DictionarySerializer, input0)
                    seen = seen or 1
                }
                1 -> {
                    input1 = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, input1)
                    seen = seen or 2
                }
                2 -> {
                    input2 = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer, input2)
                    seen = seen or 4
                }
                3 -> {
                    // sdk_version is decoded as a non-null string, so unlike elements 1, 2 and 4
                    // it cannot come back as null.
                    input3 = input.decodeStringElement(descriptor, 3)
                    seen = seen or 8
                }
                4 -> {
                    input4 = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer, input4)
                    seen = seen or 0x10
                }
                5 -> {
                    input5 = input.decodeFloatElement(descriptor, 5)
                    seen = seen or 0x20
                }
                6 -> {
                    input6 = input.decodeNullableSerializableElement(descriptor, 6, MLScoringLogSerializer, input6)
                    seen = seen or 0x40
                }
                else -> throw UnknownFieldException(i)
            }
        }
        // endStructure has to close the structure before the object is built.
        input.endStructure(descriptor)

        // The seen-elements mask lets the constructor report missing required fields.
        return LogsApplicationObject(
            seen,
            input0,
            input1,
            input2,
            input3,
            input4,
            input5,
            input6
        )
    }

    /**
     * Each element is written with the same index and serializer as its decode branch, and the
     * nullable ones go through encodeNullableSerializableElement so a null value is passed on to
     * the encoder.
     */
    override fun serialize(encoder: Encoder, value: LogsApplicationObject) {
        val output = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(descriptor, 0, DictionarySerializer, value.data)
        output.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.transactionId)
        output.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.checkedAt)
        output.encodeStringElement(descriptor, 3, value.sdkVersion)
        output.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.iaId3)
        // The logCollectionTime property is stored under the key log_collection_time_seconds.
        output.encodeFloatElement(descriptor, 5, value.logCollectionTime)
        output.encodeNullableSerializableElement(descriptor, 6, MLScoringLogSerializer, value.mobileRiskResults)
        output.endStructure(descriptor)
    }
}
