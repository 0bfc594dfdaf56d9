package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value

/**
 * A value filled into a form input, one class per kind. The entry store keeps a value as its
 * [valueType] and its text (a structured value as ""); [stringValueToResponseValue] reads it back.
 */
public sealed class Value(public val valueType: ValueType) {

    public data class TextValue(public val textValue: String) : Value(ValueType.TextValue)

    public data class IntegerValue(public val integerValue: Long) : Value(ValueType.IntegerValue)

    public data class DoubleValue(public val doubleValue: Double) : Value(ValueType.DoubleValue)

    public data class UrlValue(public val urlValue: String) : Value(ValueType.UrlValue)

    public data class DateValue(public val dateValue: String) : Value(ValueType.DateValue)

    public data class DateTimeValue(public val dateTimeValue: String) : Value(ValueType.DateTimeValue)

    /** A value made of named parts (a session context variable), kept as name -> value. */
    public data class StructuredValue(public val structuredValue: Map<String, Any?>) : Value(ValueType.StructuredValue)

    /** The kinds of value; the entry store keeps the kind by name. */
    public enum class ValueType {
        TextValue,
        IntegerValue,
        DoubleValue,
        UrlValue,
        DateValue,
        DateTimeValue,
        StructuredValue,
    }

    public companion object {
        /**
         * The value a stored text and kind stand for; null when either is missing or the text does
         * not read as that kind. A structured value is stored without its parts, so it reads back empty.
         */
        public fun stringValueToResponseValue(value: String?, valueType: ValueType?): Value? {
            if (value == null || valueType == null) return null
            return when (valueType) {
                ValueType.TextValue -> TextValue(value)
                ValueType.IntegerValue -> value.toLongOrNull()?.let(::IntegerValue)
                ValueType.DoubleValue -> value.toDoubleOrNull()?.let(::DoubleValue)
                ValueType.UrlValue -> UrlValue(value)
                ValueType.DateValue -> DateValue(value)
                ValueType.DateTimeValue -> DateTimeValue(value)
                ValueType.StructuredValue -> StructuredValue(emptyMap())
            }
        }
    }
}
