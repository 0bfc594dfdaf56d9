/*
 * A sealed form-response type whose one implementation carries a list of string-keyed maps and
 * reports a fixed response type.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value

import com.squareup.moshi.JsonClass

sealed interface ExperienceTypeFormResponse {

    val responseType: ExperienceTypeFormResponseType

    enum class ExperienceTypeFormResponseType {
        ExperienceTypeFormResponseValues,
    }

    @JsonClass(generateAdapter = true)
    class ExperienceTypeFormResponseValues(val inputValues: List<Map<String, Any>>) : ExperienceTypeFormResponse {

        /**
         * This is not a constructor parameter, so the generated adapter neither reads nor writes
         * it.
         */
        override val responseType = ExperienceTypeFormResponseType.ExperienceTypeFormResponseValues
    }
}
