package com.velvizo.android.viatorql.dtos.filter

import kotlinx.serialization.UnknownFieldException
import unnamed.cw8
import unnamed.efa
import unnamed.fhe
import unnamed.fhh
import unnamed.p07
import unnamed.r16

/**
 * Serializer for [Filter.TimeOfDay]
 */
object TimeOfDaySerializer: cw8<Filter.TimeOfDay> {

    override val descriptor: fhh

    init {
        val serialDescriptor = fhe("com.velvizo.android.viatorql.dtos.filter.Filter.TimeOfDay", this, 1)
        serialDescriptor.j("tags", false)
        descriptor = serialDescriptor
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: p07, value: Filter.TimeOfDay) {
        val serialDesc = descriptor
        val output = encoder.c(serialDesc)
        // The tags serializer is taken from TimeOfDay's serializers list and cast to accept Any?,
        // so it can be handed a ValueTags<*>.
        val serial0 = Filter.TimeOfDay.serializers[0].value as efa<Any?>
        output.k(serialDesc, 0, serial0, value.tags)
        output.b(serialDesc)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: r16): Filter.TimeOfDay {
        val serialDesc = descriptor
        val input = decoder.c(serialDesc)
        val arr = Filter.TimeOfDay.serializers
        var tags: ValueTags<*>? = null
        // bit mask of the fields that were read
        var seenFields = 0
        do {
            // Field indices are read until -1. Any index other than 0 throws
            // UnknownFieldException.
            val serialIndex = input.w(serialDesc)
            when (serialIndex) {
                0 -> {
                    tags = input.y(serialDesc, 0, arr[0].value as efa<Any?>, tags) as ValueTags<*>?
                    seenFields = 1
                }
                -1 -> break
                else -> throw UnknownFieldException(serialIndex)
            }
        } while (true)
        input.b(serialDesc)
        // If tags never appeared, the mask is 0 and tags is null.
        return Filter.TimeOfDay(seenFields, tags)
    }

    override fun b(): Array<efa<*>> {
        return arrayOf(Filter.TimeOfDay.serializers[0].value as efa<*>)
    }
}
