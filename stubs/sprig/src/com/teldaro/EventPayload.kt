package com.teldaro

/**
 * Stand-in for the Sprig survey SDK (not served by any registry): an event tracked for a survey,
 * with the app's optional say on whether the survey may show.
 */
class EventPayload(
    val event: String,
    val shouldShowSurveyCallback: (() -> Boolean)? = null
)
