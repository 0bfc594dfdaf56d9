package com.teldaro

/**
 * Stand-in for the Sprig survey SDK (not served by any registry): an event tracked for a survey,
 * the app's optional say on whether the survey may show, and the callback told what tracking
 * found. The user, properties and result arguments are taken as the app passes them; with no
 * survey service the stand-in reads none of them.
 */
class EventPayload(
    val event: String,
    userId: String? = null,
    anonymousId: String? = null,
    properties: Map<String, Any?>? = null,
    val shouldShowSurveyCallback: (() -> Boolean)? = null,
    resultCallback: ((SprigSurveyResult) -> Unit)? = null,
    val surveyStateCallback: ((SurveyState) -> Any?)? = null
)
