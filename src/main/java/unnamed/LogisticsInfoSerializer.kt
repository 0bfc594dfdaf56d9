/*
 * This object converts LogisticsInfo to and from a six-element structure for kotlinx.serialization
 * by implementing GeneratedSerializer directly. The descriptor fixes element names and indices 0
 * to 5, and childSerializers, deserialize and serialize must all keep that same order.
 * Deserialization reads elements in whatever order the decoder yields them and records each index
 * in a bitmask. It then passes that mask to the LogisticsInfo constructor. The two list elements
 * take their serializers from LogisticsInfo.childSerializers, so slots 2 and 3 there must stay
 * list serializers.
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
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object LogisticsInfoSerializer : GeneratedSerializer<LogisticsInfo> {
    /**
     * Formats see this serial name, not the object's name, and the count 6 must equal the number
     * of addElement calls below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.velvizo.android.viatorql.dtos.pdp.PdpResponse.LogisticsInfo", this, 6
    ).apply {
        // Indices follow call order, so principalAddress is 0 and pickupPointCount is 5, and every
        // element is declared non-optional.
        addElement("principalAddress", isOptional = false)
        addElement("endAddress", isOptional = false)
        addElement("startPoints", isOptional = false)
        addElement("endPoints", isOptional = false)
        addElement("pickupAvailable", isOptional = false)
        addElement("pickupPointCount", isOptional = false)
    }

    /**
     * The returned order mirrors the descriptor indices: slot 2 is used as is while slot 3 is
     * wrapped nullable, matching a required startPoints and a nullable endPoints.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val _load_adapters = LogisticsInfo.childSerializers;
        return arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
            _load_adapters[2].value,
            _load_adapters[3].value.nullable,
            Boolean.serializer(),
            Int.serializer()
        )
    }

    override fun deserialize(decoder: Decoder): LogisticsInfo {
        // One bit per element that was read
        var bitMask0 = 0
        // beginStructure is paired with endStructure after the loop, and all reads in between go
        // through localDecoder.
        val localDecoder = decoder.beginStructure(descriptor)
        val _load_adapters = LogisticsInfo.childSerializers;
        // Locals start at null, false or 0 so that absent elements still give the constructor a
        // value, and the mask records which ones were actually read.
        var local0: String? = null
        var local1: String? = null
        var local2: List<LogisticsPointResponse>? = null
        var local3: List<LogisticsPointResponse>? = null
        var local4 = false
        var local5 = 0
        var _done = false
        // Input order decides the index sequence, so reversed keys still land in the right locals;
        // for example, reading only elements 4 and 5 leaves bitMask0 = 0x10 or 0x20 = 0x30.
        while (!_done) {
            var _index = localDecoder.decodeElementIndex(descriptor)
            when (_index) {
                0 -> {
                    // The current value is passed as the previous one, so a format that merges a
                    // repeated key can build on it.
                    local0 = localDecoder.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        String.serializer(),
                        local0
                    ) as String?
                    bitMask0 = bitMask0 or 0x00000001
                }
                1 -> {
                    local1 = localDecoder.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        String.serializer(),
                        local1
                    ) as String?
                    bitMask0 = bitMask0 or 0x00000002
                }
                2 -> {
                    // startPoints goes through the non-null decode with a non-nullable list
                    // serializer, so this element has no null path.
                    local2 = localDecoder.decodeSerializableElement(
                        descriptor,
                        2,
                        _load_adapters[2].value,
                        local2
                    ) as List<LogisticsPointResponse>
                    bitMask0 = bitMask0 or 0x00000004
                }
                3 -> {
                    local3 = localDecoder.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        _load_adapters[3].value,
                        local3
                    ) as List<LogisticsPointResponse>?
                    bitMask0 = bitMask0 or 0x00000008
                }
                4 -> {
                    local4 = localDecoder.decodeBooleanElement(descriptor, 4)
                    bitMask0 = bitMask0 or 0x00000010
                }
                5 -> {
                    local5 = localDecoder.decodeIntElement(descriptor, 5)
                    bitMask0 = bitMask0 or 0x00000020
                }
                // DECODE_DONE ends the loop, and any other index outside 0 to 5 raises
                // UnknownFieldException.
                CompositeDecoder.DECODE_DONE -> _done = true
                else -> throw UnknownFieldException(_index)
            }
        }
        localDecoder.endStructure(descriptor)
        // The mask comes first, then values in descriptor order; both address fields are String?,
        // so swapping them would compile and silently mix them up.
        return LogisticsInfo(
            bitMask0,
            local0,
            local1,
            local2,
            local3,
            local4,
            local5
        )
    }

    /**
     * Elements are written in index order, and the nullable ones use the nullable encode so a null
     * value is passed to the format instead of failing.
     */
    override fun serialize(encoder: Encoder, value: LogisticsInfo) {
        val localEncoder = encoder.beginStructure(descriptor)
        val _load_adapters = LogisticsInfo.childSerializers;
        localEncoder.encodeNullableSerializableElement(
            descriptor,
            0,
            String.serializer(),
            value.principalAddress
        )
        localEncoder.encodeNullableSerializableElement(
            descriptor,
            1,
            String.serializer(),
            value.endAddress
        )
        // This uses the same adapter slot as childSerializers and deserialize, so encoding and
        // decoding agree on the list format.
        localEncoder.encodeSerializableElement(
            descriptor,
            2,
            _load_adapters[2].value,
            value.startPoints
        )
        localEncoder.encodeNullableSerializableElement(
            descriptor,
            3,
            _load_adapters[3].value,
            value.endPoints
        )
        localEncoder.encodeBooleanElement(descriptor, 4, value.pickupAvailable)
        localEncoder.encodeIntElement(descriptor, 5, value.pickupPointCount)
        localEncoder.endStructure(descriptor)
    }
}
