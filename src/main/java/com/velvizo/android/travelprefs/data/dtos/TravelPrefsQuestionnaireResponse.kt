/*
 * Wraps the full travel preferences questionnaire, its questions and whether it is completed,
 * decoded by TravelPrefsQuestionnaireResponseSerializer through the seen0 constructor and the
 * childSerializers table.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.travelprefs.data.dtos

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.TravelPrefsQuestionnaireResponseSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Both elements are required: with mask 0x3, seen0 = 0x1 throws MissingFieldException before
 * questionnaireCompleted!! runs; questions is cast unchecked, so element types are only checked
 * when items are read.
 */
@Serializable(with = TravelPrefsQuestionnaireResponseSerializer::class)
@Parcelize
data class TravelPrefsQuestionnaireResponse(
        val questions: List<TravelPrefsQuestion>,
        val questionnaireCompleted: Boolean): Parcelable
{
    // Used by TravelPrefsQuestionnaireResponseSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    @Suppress("UNCHECKED_CAST")
    constructor(seen0: Int, questions: List<*>?, questionnaireCompleted: Boolean?) : this(
        questions = kotlin.run { if (0x3 != (seen0 and 0x3)) throwMissingFieldException(seen0, 0x3, TravelPrefsQuestionnaireResponseSerializer.descriptor); questions as List<TravelPrefsQuestion> },
        questionnaireCompleted = questionnaireCompleted!!,
    )

    // Index 0 lazily resolves the list serializer, which in turn needs TravelPrefsQuestion's
    // serializer; index 1 is the Boolean serializer.
    companion object {
        // Element serializers in descriptor order, as TravelPrefsQuestionnaireResponseSerializer reads them (it uses 0).
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<TravelPrefsQuestion>>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Boolean>() as KSerializer<Any> },
        )
    }
}
