/*
 * Models the payload of a form response message as one of three formats: the values the user
 * entered, the result returned for a submitted form, or an experience-type response. Each class
 * fixes its formatType to its own FormResponseFormatType constant. The companion maps a constant
 * name back to that type.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.ExperienceTypeFormResponse
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.squareup.moshi.JsonClass

/**
 * Supported formats for form responses: what the user filled in, or the result of submitting it.
 */
public sealed interface FormResponseFormat : MessageFormat {
    override val formatType: FormResponseFormatType

    /** Supported format types for form responses, scoped apart from the forms' own types. */
    public enum class FormResponseFormatType(
        override val scopedName: String,
    ) : MessageFormat.FormatType {
        /**
         * Scoped as FormResponseInputs, apart from FormFormatType.Inputs, whose scopedName is
         * Inputs, so the form and its response share no scoped name.
         */
        Inputs("FormResponseInputs"),
        Result("Result"),
        ExperienceType("FormResponseExperienceType");

        /**
         * The lookup compares constant names, not scoped names: "Inputs" gives Inputs, while
         * "FormResponseInputs" gives null.
         */
        internal companion object :
            MessageFormat.FormatType.EnumValueTypeHelper<FormResponseFormatType> {
            /** Matches the constant name; an unknown name gives null instead of throwing like valueOf. */
            override fun enumValueOfOrNull(name: String): FormResponseFormatType? =
                values().firstOrNull { value -> value.name == name }
        }
    }

    /**
     * formTitle may be any TitleItem kind, where an InputsFormat form carries only a
     * DefaultTitleItem.
     */
    @JsonClass(generateAdapter = true)
    public class InputsFormResponseFormat(
        public val formTitle: TitleItem,
        public val inputValues: List<InputValue>,
    ) : FormResponseFormat {
        override val formatType: FormResponseFormatType = FormResponseFormatType.Inputs
    }

    @JsonClass(generateAdapter = true)
    public class ResultFormResponseFormat(
        public val result: FormResult,
    ) : FormResponseFormat {
        /**
         * The result itself tells records from errors; this format's type stays Result in both
         * cases.
         */
        override val formatType: FormResponseFormatType = FormResponseFormatType.Result
    }

    @JsonClass(generateAdapter = true)
    public class ExperienceTypeResponseFormat(
        public val experienceTypeResponse: ExperienceTypeFormResponse,
    ) : FormResponseFormat {
        override val formatType: FormResponseFormatType = FormResponseFormatType.ExperienceType
    }
}
