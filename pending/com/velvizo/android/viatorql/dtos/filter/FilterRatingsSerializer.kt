package com.velvizo.android.viatorql.dtos.filter

import kotlinx.serialization.UnknownFieldException
import unnamed.cw8
import unnamed.efa
import unnamed.fhe
import unnamed.fhh
import unnamed.p07
import unnamed.r16

/**
 * The single element "tags" sits at index 0, and the descriptor, child serializers and both
 * directions must agree on that.
 */
object FilterRatingsSerializer : cw8<Filter.Ratings> {
    override val descriptor: fhh = fhe(
        "com.velvizo.android.viatorql.dtos.filter.Filter.Ratings",
        this,
        1
    ).also { it.j("tags", false) }

    /**
     * Reuses Filter.Ratings.childSerializers[0], so reading and writing share one serializer.
     */
    override fun b(): Array<efa<*>> = arrayOf(Filter.Ratings.childSerializers[0].value as efa<*>)

    override fun deserialize(decoder: r16): Filter.Ratings {
        val descriptor = descriptor
        val input = decoder.c(descriptor)
        // Bit 1 is set once tags is read. Input without tags leaves the mask at 0 and tags null.
        var activeFilled = 0
        var elementRead = true
        var activeValue_tags: ValueTags? = null
        while (elementRead) {
            // Loops until -1. Any index other than 0 throws UnknownFieldException.
            when (val elementIndex = input.w(descriptor)) {
                // -1 marks the end of the structure
                -1 -> elementRead = false
                0 -> {
                    activeValue_tags = input.y(
                        descriptor,
                        0,
                        Filter.Ratings.childSerializers[0].value as efa<ValueTags>,
                        activeValue_tags
                    ) as ValueTags?
                    activeFilled = activeFilled or 1
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        input.b(descriptor)
        return Filter.Ratings(activeFilled, activeValue_tags)
    }

    override fun serialize(encoder: p07, value: Filter.Ratings) {
        val localDescriptor = descriptor
        val output = encoder.c(localDescriptor)
        output.k(
            localDescriptor,
            0,
            Filter.Ratings.childSerializers[0].value as efa<ValueTags>,
            value.tags
        )
        output.b(localDescriptor)
    }
}
