/*
 * Describes one travel preferences question, its answer choices and an optional cap on how many
 * may be chosen, decoded by TravelPrefsQuestionSerializer. That serializer tracks which elements
 * it read in a seen0 bitmask, passes it to the synthetic constructor, and looks up element
 * serializers in childSerializers.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.travelprefs.data.dtos

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.TravelPrefsQuestionSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Example: seen0 = 0x7 leaves bit 3 clear, so 0x7 != 0xf and MissingFieldException is thrown even
 * though maximumAllowedAnswers is nullable; only a seen0 with all four bits set builds a question.
 */
@Serializable(with = TravelPrefsQuestionSerializer::class)
@Parcelize
data class TravelPrefsQuestion(
        val ref: String,
        val text: String,
        val availableAnswers: List<TravelPrefsAnswer>,
        val maximumAllowedAnswers: Int?) : Parcelable
{
    // Used by TravelPrefsQuestionSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    @Suppress("UNCHECKED_CAST")
    constructor(seen0: Int, ref: String?, text: String?, availableAnswers: List<*>?, maximumAllowedAnswers: Int?) : this(
        ref = kotlin.run { if (0xf != (seen0 and 0xf)) throwMissingFieldException(seen0, 0xf, TravelPrefsQuestionSerializer.descriptor); ref!! },
        text = text!!,
        availableAnswers = availableAnswers as List<TravelPrefsAnswer>,
        maximumAllowedAnswers = maximumAllowedAnswers,
    )

    // PUBLICATION lazies may build a serializer more than once under concurrent first access, but
    // every reader sees one published value; @JvmField exposes the array as a plain field.
    companion object {
        // Element serializers in descriptor order, as TravelPrefsQuestionSerializer reads them (it uses 2).
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<TravelPrefsAnswer>>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Int>() as KSerializer<Any> },
        )
    }
}
