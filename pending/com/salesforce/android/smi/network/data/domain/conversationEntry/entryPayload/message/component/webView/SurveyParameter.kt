package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.webView

/** A query parameter of a web view message's page (a survey's, for example). */
public data class SurveyParameter(
    val name: String,
    val value: SurveyParameterValue,
)

/** A web view parameter's value and its kind. */
public data class SurveyParameterValue(
    val valueType: ValueType,
    val textValue: String?,
)

/** The kinds of web view parameter value. */
public enum class ValueType {
    TextValue,
}
