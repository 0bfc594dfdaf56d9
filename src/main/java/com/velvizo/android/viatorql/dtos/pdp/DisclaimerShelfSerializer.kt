/*
 * Converts PdpShelf.DisclaimerShelf to and from kotlinx.serialization formats as a three-element
 * structure: sectionId, id and a nullable disclaimer. Both directions pick serializers by position
 * from lazily built arrays, so the indexes used in deserialize and serialize must stay in step
 * with the addElement calls. Reading accepts elements in whatever order the decoder reports them
 * and records each one in a bitmask. It fails unless all three were seen, and the decoded
 * sectionId is then dropped. Writing emits all three elements and takes sectionId's serializer
 * from a separate array.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvizo.android.viatorql.dtos.pdp

import com.velvizo.android.common.config.DisclaimerTarget
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.serializer
import unnamed.ShelfType

@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object DisclaimerShelfSerializer : GeneratedSerializer<PdpShelf.DisclaimerShelf> {
    /**
     * Every element is added with false, so none is optional; this matches the mask 7 that
     * deserialize checks.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.velvizo.android.viatorql.dtos.pdp.PdpShelf.DisclaimerShelf",
        DisclaimerShelfSerializer, 3
    ).also {
        it.addElement("sectionId", false)
        it.addElement("id", false)
        it.addElement("disclaimer", false)
    }

    // Serializers of the properties declared on PdpShelf
    private val pdpShelfSerializers = lazy(LazyThreadSafetyMode.PUBLICATION) { createPdpShelfSerializers() }

    private fun createPdpShelfSerializers(): Array<KSerializer<*>> = arrayOf(
        serializer<ShelfType>(),
    )

    // Serializers of sectionId, id and disclaimer, in element order
    private val disclaimerShelfSerializers = lazy(LazyThreadSafetyMode.PUBLICATION) { createDisclaimerShelfSerializers() }

    private fun createDisclaimerShelfSerializers(): Array<KSerializer<*>> = arrayOf(
        serializer<ShelfType>(),
        serializer<ShelfType>(),
        serializer<DisclaimerTarget>(),
    )

    /**
     * Only element 2 is wrapped as nullable, so the structure reports disclaimer as nullable while
     * sectionId and id stay non-null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = disclaimerShelfSerializers.value
        return arrayOf(
            serializers[0],
            serializers[1],
            (serializers[2] as KSerializer<DisclaimerTarget>).nullable,
        )
    }

    override fun deserialize(decoder: Decoder): PdpShelf.DisclaimerShelf {
        val descriptor = descriptor
        // Start the deserialization with the input decoder
        val compositeInput = decoder.beginStructure(descriptor)
        val serializers = disclaimerShelfSerializers.value

        var sectionId: ShelfType? = null
        var id: ShelfType? = null
        var disclaimer: DisclaimerTarget? = null
        // Bit i is set once element i has been read. For example, reading only sectionId and
        // disclaimer gives 0b101 = 5, and 5 and 7 is not 7, so decoding fails.
        var bit = 0

        var continueLoop = true
        while (continueLoop) {
            // A repeated index decodes the element again and passes the earlier value in as the
            // previous one.
            when (val index = compositeInput.decodeElementIndex(descriptor)) {
                0 -> {
                    sectionId = compositeInput.decodeSerializableElement(
                        descriptor,
                        index,
                        serializers[0] as KSerializer<ShelfType>,
                        sectionId
                    )
                    bit = bit or (1 shl 0)
                }

                1 -> {
                    id = compositeInput.decodeSerializableElement(
                        descriptor,
                        index,
                        serializers[1] as KSerializer<ShelfType>,
                        id
                    )
                    bit = bit or (1 shl 1)
                }

                2 -> {
                    // An explicit null counts as present, because bit 2 is still set afterwards.
                    disclaimer = compositeInput.decodeNullableSerializableElement(
                        descriptor,
                        index,
                        serializers[2] as KSerializer<DisclaimerTarget>,
                        disclaimer
                    )
                    bit = bit or (1 shl 2)
                }

                // DECODE_DONE is the only way out of the loop; any other unexpected index throws
                // UnknownFieldException.
                CompositeDecoder.DECODE_DONE -> continueLoop = false
                else -> throw UnknownFieldException(index)
            }

        }
        // The structure is closed before the required-field check, so a missing field is reported
        // only after the input's structure has ended.
        compositeInput.endStructure(descriptor)
        // All three elements are required
        if ((bit and 7) != 7) {
            throwMissingFieldException(bit, 7, descriptor)
        }
        // The public constructor takes the section id from id
        return PdpShelf.DisclaimerShelf(
            id!!,
            disclaimer
        )
    }

    override fun serialize(encoder: Encoder, value: PdpShelf.DisclaimerShelf) {
        val descriptor = descriptor
        val compositeInput = encoder.beginStructure(descriptor)
        val serializers = disclaimerShelfSerializers.value

        // sectionId uses the PdpShelf array instead of disclaimerShelfSerializers; both arrays
        // hold a ShelfType serializer at index 0.
        compositeInput.encodeSerializableElement(
            descriptor,
            0,
            pdpShelfSerializers.value[0] as KSerializer<ShelfType>,
            value.sectionId
        )
        compositeInput.encodeSerializableElement(
            descriptor,
            1,
            serializers[1] as KSerializer<ShelfType>,
            value.id
        )
        // Passes through the nullable path, so a null disclaimer reaches the encoder as null
        // instead of failing the non-null call.
        compositeInput.encodeNullableSerializableElement(
            descriptor,
            2,
            serializers[2] as KSerializer<DisclaimerTarget>,
            value.disclaimer
        )

        compositeInput.endStructure(descriptor)
    }
}
