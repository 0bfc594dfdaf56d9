package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input

import android.content.Context
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem

/**
 * One input of a form: what it asks ([label], [hintText], [required]) and, in `value`, what the
 * user has entered so far. The entry store keeps the kind by name ([inputType]).
 */
public sealed class Input(public val inputType: InputType) {
    public abstract val id: String
    public abstract val label: TitleItem.DefaultTitleItem
    public abstract val hintText: String?
    public abstract val required: Boolean?

    /** The answer as a form response sends it; null while nothing has been entered. */
    public abstract fun asInputValue(): InputValue?

    /** A free-text field. The form screen writes the typed text to [value]. */
    public class TextInput(
        override val id: String,
        override val label: TitleItem.DefaultTitleItem,
        override val hintText: String?,
        override val required: Boolean?,
        public val textInputType: TextInputType?,
        public val placeholder: String?,
        public val prefixText: String?,
        public val maximumCharacterCount: Int?,
        public val textContentType: TextContentType?,
        public val keyboardType: TextKeyboardType?,
    ) : Input(InputType.TextInput) {
        public var value: String? = null

        override fun asInputValue(): InputValue? =
            value?.takeIf { it.isNotEmpty() }?.let { InputValue.SingleInputValue(id, label, Value.TextValue(it)) }

        public enum class TextInputType {
            Singleline,
            Multiline,
        }

        /** What the text is, as a hint for autofill. */
        public enum class TextContentType {
            Name,
            NamePrefix,
            GivenName,
            MiddleName,
            FamilyName,
            NameSuffix,
            Nickname,
            JobTitle,
            OrganizationName,
            Location,
            FullStreetAddress,
            StreetAddressLine1,
            StreetAddressLine2,
            AddressCity,
            AddressState,
            AddressCityAndState,
            Sublocality,
            CountryName,
            PostalCode,
            TelephoneNumber,
            EmailAddress,
            URL,
            CreditCardNumber,
            Username,
            Password,
            NewPassword,
            OneTimeCode,
        }

        /** The keyboard the field asks for. */
        public enum class TextKeyboardType {
            Default,
            AsciiCapable,
            NumbersAndPunctuation,
            URL,
            NumberPad,
            PhonePad,
            NamePhonePad,
            EmailAddress,
            DecimalPad,
            Twitter,
            WebSearch,
        }
    }

    /** A list of options; [multipleSelection] lets the user pick more than one. */
    public class SelectInput(
        override val id: String,
        override val label: TitleItem.DefaultTitleItem,
        override val hintText: String?,
        override val required: Boolean?,
        public val multipleSelection: Boolean,
        public val optionItems: List<OptionItem.TypedOptionItem.TitleOptionItem>,
    ) : Input(InputType.SelectInput) {
        /** The options picked so far, in the order they were picked. */
        public var value: List<OptionItem.TypedOptionItem.TitleOptionItem> = emptyList()

        override fun asInputValue(): InputValue? =
            value.takeIf { it.isNotEmpty() }?.let { selected ->
                InputValue.SelectedOptionsInputValue(
                    id,
                    label,
                    selected.map { OptionItem.SelectionsOptionItem(it.optionId, it.parentMessageId, it.titleItem.title) },
                )
            }
    }

    /** A single choice among [optionItems]; [selectedOptionIndex] is the one chosen when the form arrives. */
    public class OptionPickerInput(
        override val id: String,
        override val label: TitleItem.DefaultTitleItem,
        override val hintText: String?,
        override val required: Boolean?,
        public val optionItems: List<OptionItem.TypedOptionItem.TitleOptionItem>,
        public val selectedOptionIndex: Int?,
    ) : Input(InputType.OptionPickerInput) {
        public var value: OptionItem.TypedOptionItem.TitleOptionItem? =
            selectedOptionIndex?.let { optionItems.getOrNull(it) }

        override fun asInputValue(): InputValue? =
            value?.let {
                InputValue.SelectedOptionsInputValue(
                    id,
                    label,
                    listOf(OptionItem.SelectionsOptionItem(it.optionId, it.parentMessageId, it.titleItem.title)),
                )
            }
    }

    /**
     * A date, or a date and time, written as text in the pattern [dateFormat]; [startDate],
     * [minimumDate] and [maximumDate] are in that pattern too.
     */
    public class DatePickerInput(
        override val id: String,
        override val label: TitleItem.DefaultTitleItem,
        override val hintText: String?,
        override val required: Boolean?,
        public val dateFormat: String?,
        public val startDate: String?,
        public val minimumDate: String?,
        public val maximumDate: String?,
    ) : Input(InputType.DatePickerInput) {
        public var value: String? = null

        /** The pattern the picked value is written in. */
        public val dateOrTimeFormat: String?
            get() = dateFormat

        /** True when the pattern has an hour or minute field (outside quoted text), so a time is picked too. */
        public val isDateTimeValue: Boolean
            get() {
                var quoted = false
                dateFormat?.forEach { c ->
                    if (c == '\'') quoted = !quoted
                    else if (!quoted && c in "HhKkm") return true
                }
                return false
            }

        override fun asInputValue(): InputValue? =
            value?.let {
                InputValue.SingleInputValue(id, label, if (isDateTimeValue) Value.DateTimeValue(it) else Value.DateValue(it))
            }
    }

    public enum class InputType {
        TextInput,
        SelectInput,
        OptionPickerInput,
        DatePickerInput,
    }

    /**
     * Why an answer was refused, shown under the input with the text [validationMessage] gives.
     * The rules that find one are not part of this SDK copy.
     */
    public interface ValidationError {
        public fun validationMessage(context: Context): String?
    }
}
