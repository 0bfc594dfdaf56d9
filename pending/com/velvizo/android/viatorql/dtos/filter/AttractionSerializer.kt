package com.velvizo.android.viatorql.dtos.filter

import kotlinx.serialization.UnknownFieldException
import unnamed.IdentifiableTagsSerializer
import unnamed.cw8
import unnamed.efa
import unnamed.fhe
import unnamed.fhh
import unnamed.p07
import unnamed.r16

/**
 * Serializer for [Filter.Attraction]
 */
object AttractionSerializer: cw8<Filter.Attraction> {

    override val descriptor: fhh

    init {
        val serialDescriptor = fhe("com.velvizo.android.viatorql.dtos.filter.Filter.Attraction", this, 1)
        serialDescriptor.j("tags", false)
        descriptor = serialDescriptor
    }

    override fun serialize(encoder: p07, value: Filter.Attraction) {
        val serialDesc = descriptor
        val output = encoder.c(serialDesc)
        output.k(serialDesc, 0, IdentifiableTagsSerializer, value.tags)
        output.b(serialDesc)
    }

    override fun deserialize(decoder: r16): Filter.Attraction {
        val serialDesc = descriptor
        val input = decoder.c(serialDesc)
        var tags: IdentifiableTags? = null
        // bit mask of the fields that were read
        var seenFields = 0
        do {
            // Field indices are read until -1 ends the object. Any index other than 0 is rejected
            // with UnknownFieldException.
            val serialIndex = input.w(serialDesc)
            when (serialIndex) {
                0 -> {
                    tags = input.y(serialDesc, 0, IdentifiableTagsSerializer, tags)
                    // Bit 0 records that tags was present in the input.
                    seenFields = 1
                }
                -1 -> break
                else -> throw UnknownFieldException(serialIndex)
            }
        } while (true)
        input.b(serialDesc)
        // If tags never appeared, the mask is 0 and tags is null, and both go to the constructor
        // that takes the mask.
        return Filter.Attraction(seenFields, tags)
    }

    override fun b(): Array<efa<*>> {
        return arrayOf(IdentifiableTagsSerializer)
    }
}
