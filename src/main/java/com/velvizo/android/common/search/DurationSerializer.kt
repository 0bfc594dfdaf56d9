/*
 * Converts AppliedFilters.Duration to and from kotlinx.serialization formats as a structure of two
 * nullable Int elements, fromMinutes and toMinutes. The descriptor fixes the element names and
 * indices that serialize writes and deserialize matches on, so both methods and the when branches
 * must agree with it.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvizo.android.common.search

import kotlinx.serialization.UnknownFieldException
import unnamed.SerializerFactories
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.builtins.nullable

@Suppress("KotlinGeneratedModifiers", "SpellCheckingInspection")
internal object DurationSerializer : GeneratedSerializer<AppliedFilters.Duration> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.common.search.AppliedFilters.Duration", this, 2).apply {
        // Both elements are marked non-optional. Deserialize still accepts input that lacks one:
        // it leaves that value null and its bit clear.
        addElement("fromMinutes", false)
        addElement("toMinutes", false)
    }

    /**
     * Supplies one serializer per element, in descriptor index order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(SerializerFactories.nullable(IntSerializer), SerializerFactories.nullable(IntSerializer))

    override fun deserialize(decoder: Decoder): AppliedFilters.Duration {
        val decodedSerialDescriptor = descriptor

        // bit mask of the elements that were present in the input
        var decodedBitFlag = 0
        var decodedFromMinutesValue: Int? = null
        var decodedToMinutesValue: Int? = null

        decoder.beginStructure(decodedSerialDescriptor).also { decodeStructureArg ->
            decode@ while (true) {
                // The decoder reports elements in whatever order the input has them and returns -1
                // once the structure is exhausted, which ends the loop.
                val index = decodeStructureArg.decodeElementIndex(decodedSerialDescriptor)
                when (index) {
                    -1 -> break@decode
                    0 -> {
                        // Index 0 sets bit 1 and index 1 sets bit 2. Input with both elements
                        // gives a mask of 3, and input with only toMinutes gives 2.
                        decodedBitFlag = decodedBitFlag.or(1.shl(index))
                        // A repeated key is decoded again into the same variable, so the last
                        // occurrence wins.
                        decodedFromMinutesValue = decodeStructureArg.decodeNullableSerializableElement(decodedSerialDescriptor, index, IntSerializer, decodedFromMinutesValue) as Int?
                    }
                    1 -> {
                        decodedBitFlag = decodedBitFlag.or(1.shl(index))
                        decodedToMinutesValue = decodeStructureArg.decodeNullableSerializableElement(decodedSerialDescriptor, index, IntSerializer, decodedToMinutesValue) as Int?
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }.endStructure(decodedSerialDescriptor)

        // The mask is passed to the constructor along with both values. A value is null for any
        // element the input lacked.
        return AppliedFilters.Duration(decodedBitFlag, decodedFromMinutesValue, decodedToMinutesValue)
    }

    /**
     * Both elements are always written in index order, including nulls.
     */
    override fun serialize(encoder: Encoder, value: AppliedFilters.Duration) = encoder.beginStructure(descriptor).also { encodeStructureArg ->
        encodeStructureArg.encodeNullableSerializableElement(descriptor, 0, IntSerializer, value.fromMinutes)
        encodeStructureArg.encodeNullableSerializableElement(descriptor, 1, IntSerializer, value.toMinutes)
    }.endStructure(descriptor)
}
