package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.ConfirmSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.squareup.moshi.JsonClass

/**
 * Supported formats for form messages: forms the user fills in.
 */
public sealed interface FormFormat : MessageFormat {
    override val formatType: FormFormatType

    /** Supported format types for forms. */
    public enum class FormFormatType(
        override val scopedName: String,
    ) : MessageFormat.FormatType {
        Inputs("Inputs"),
        ExperienceType("FormExperienceType");

        internal companion object :
            MessageFormat.FormatType.EnumValueTypeHelper<FormFormatType> {
            /** Matches the constant name; an unknown name gives null instead of throwing like valueOf. */
            override fun enumValueOfOrNull(name: String): FormFormatType? =
                values().firstOrNull { value -> value.name == name }
        }
    }

    /** A form titled [formTitle] with [message] above its [sections]. */
    @JsonClass(generateAdapter = true)
    public class InputsFormat(
        public val formTitle: TitleItem.DefaultTitleItem,
        public val message: TitleItem.DefaultTitleItem,
        public val sections: List<InputSection>,
    ) : FormFormat {
        override val formatType: FormFormatType = FormFormatType.Inputs
    }

    /**
     * An experience-type form: its [inputs] as sent, an optional [confirm] section, and the
     * [value] filled in, which is set after construction.
     */
    @JsonClass(generateAdapter = true)
    public class ExperienceTypeFormat(
        public val message: String? = null,
        public val inputs: List<Map<String, Any>>,
        public val confirm: ConfirmSection? = null,
    ) : FormFormat {
        override val formatType: FormFormatType = FormFormatType.ExperienceType

        public var value: List<Map<String, Any>>? = null
    }
}
