/*
 * Serializes AppliedFilters as a structure of 13 optional elements through kotlinx.serialization's
 * GeneratedSerializer interface. The descriptor fixes each field's name and index, and
 * childSerializers and deserialize must follow that same index order. Indices 4–6 and 8–10 use
 * AppliedFilters' lazily held child serializers, and the rest use fixed serializers such as
 * LocalDateSerializer and MoneySerializer. Decoding loops over element indices, keeps each value
 * and records its bit in a mask passed to the AppliedFilters constructor, while encoding hands
 * field writing to AppliedFilters.write$Self. The file annotations allow the internal
 * serialization API and otherwise invisible members to be used.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.common.FilterTimeOfDay
import com.velvizo.android.common.Money
import com.velvizo.android.common.search.AppliedFilters
import com.velvizo.android.common.serializers.LocalDateSerializer
import java.time.LocalDate
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.builtins.nullable

internal object AppliedFiltersSerializer : GeneratedSerializer<AppliedFilters> {
    /**
     * The serial name and the count 13 must match AppliedFilters, and each element is added as
     * optional (true), so any of them may be missing from the input.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.common.search.AppliedFilters", this, 13).apply {
        addElement("travelStartDate", true)
        addElement("travelEndDate", true)
        addElement("priceLowerBound", true)
        addElement("priceUpperBound", true)
        addElement("duration", true)
        addElement("languages", true)
        addElement("timeOfDay", true)
        addElement("rating", true)
        addElement("tagIds", true)
        addElement("tagNames", true)
        addElement("specialFilters", true)
        addElement("categoryId", true)
        addElement("groupId", true)
    }

    /**
     * Array positions must equal the descriptor's element indices, and each entry is made nullable
     * so that explicit nulls decode.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Only slots 4–6 and 8–10 of this array are read here; they hold the serializers for the
        // list fields.
        val lazys = AppliedFilters.`$childSerializers`
        return arrayOf(
            LocalDateSerializer.nullable,
            LocalDateSerializer.nullable,
            MoneySerializer.nullable,
            MoneySerializer.nullable,
            lazys[4].value.nullable,
            lazys[5].value.nullable,
            lazys[6].value.nullable,
            IntSerializer.nullable,
            lazys[8].value.nullable,
            lazys[9].value.nullable,
            lazys[10].value.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): AppliedFilters {
        // Bit n is set once element n is read, e.g. input holding only rating (7) and categoryId
        // (11) ends with mask 128 or 2048 = 2176.
        var bitMask0: Int
        var local0: LocalDate? = null
        var local1: LocalDate? = null
        var local2: Money? = null
        var local3: Money? = null
        var collection4: List<AppliedFilters.Duration>? = null
        var collection5: List<AppliedFilters.Language>? = null
        var collection6: List<FilterTimeOfDay>? = null
        var int7: Int? = null
        var collection8: List<String>? = null
        var collection9: List<String>? = null
        var collection10: List<String>? = null
        var string11: String? = null
        var string12: String? = null
        val inputManager: Decoder = decoder
        val desc = descriptor
        val input: CompositeDecoder = inputManager.beginStructure(desc)
        val lazys = AppliedFilters.`$childSerializers`
        // The loop runs while done is true; decodeElementIndex returns -1 once no elements remain,
        // which ends it.
        var done = true
        bitMask0 = 0
        while (done) {
            val readIndex: Int = input.decodeElementIndex(desc)
            when (readIndex) {
                -1 -> done = false
                0 -> {
                    // The current value is passed as previousValue, and if an index repeats it is
                    // decoded again while its mask bit simply stays set.
                    local0 = input.decodeNullableSerializableElement(desc, 0, LocalDateSerializer, local0) as LocalDate?
                    bitMask0 = bitMask0 or 1
                }
                1 -> {
                    local1 = input.decodeNullableSerializableElement(desc, 1, LocalDateSerializer, local1) as LocalDate?
                    bitMask0 = bitMask0 or 2
                }
                2 -> {
                    local2 = input.decodeNullableSerializableElement(desc, 2, MoneySerializer, local2) as Money?
                    bitMask0 = bitMask0 or 4
                }
                3 -> {
                    local3 = input.decodeNullableSerializableElement(desc, 3, MoneySerializer, local3) as Money?
                    bitMask0 = bitMask0 or 8
                }
                4 -> {
                    // The lazy serializer is cast to KSerializer<Any?> to fit the call, and the
                    // result is cast back to the field's list type.
                    collection4 = input.decodeNullableSerializableElement(desc, 4, lazys[4].value as KSerializer<Any?>, collection4) as List<AppliedFilters.Duration>?
                    bitMask0 = bitMask0 or 16
                }
                5 -> {
                    collection5 = input.decodeNullableSerializableElement(desc, 5, lazys[5].value as KSerializer<Any?>, collection5) as List<AppliedFilters.Language>?
                    bitMask0 = bitMask0 or 32
                }
                6 -> {
                    collection6 = input.decodeNullableSerializableElement(desc, 6, lazys[6].value as KSerializer<Any?>, collection6) as List<FilterTimeOfDay>?
                    bitMask0 = bitMask0 or 64
                }
                7 -> {
                    int7 = input.decodeNullableSerializableElement(desc, 7, IntSerializer, int7) as Int?
                    bitMask0 = bitMask0 or 128
                }
                8 -> {
                    collection8 = input.decodeNullableSerializableElement(desc, 8, lazys[8].value as KSerializer<Any?>, collection8) as List<String>?
                    bitMask0 = bitMask0 or 256
                }
                9 -> {
                    collection9 = input.decodeNullableSerializableElement(desc, 9, lazys[9].value as KSerializer<Any?>, collection9) as List<String>?
                    bitMask0 = bitMask0 or 512
                }
                10 -> {
                    collection10 = input.decodeNullableSerializableElement(desc, 10, lazys[10].value as KSerializer<Any?>, collection10) as List<String>?
                    bitMask0 = bitMask0 or 1024
                }
                11 -> {
                    string11 = input.decodeNullableSerializableElement(desc, 11, StringSerializer, string11) as String?
                    bitMask0 = bitMask0 or 2048
                }
                12 -> {
                    string12 = input.decodeNullableSerializableElement(desc, 12, StringSerializer, string12) as String?
                    bitMask0 = bitMask0 or 4096
                }
                else -> throw UnknownFieldException(readIndex)
            }
        }
        // endStructure is called before the object is built, so the decoder can finish reading the
        // structure first.
        input.endStructure(desc)
        // The seen-fields mask lets the constructor apply defaults for absent fields.
        return AppliedFilters(bitMask0, local0, local1, local2, local3, collection4, collection5, collection6, int7, collection8, collection9, collection10, string11, string12, null)
    }

    /**
     * write$Self writes every field, so this method only opens and closes the structure around it.
     */
    override fun serialize(encoder: Encoder, value: AppliedFilters) {
        val desc = descriptor
        val output: CompositeEncoder = encoder.beginStructure(desc)
        AppliedFilters.`write$Self`(value, output, desc)
        output.endStructure(desc)
    }
}
