package com.teldaro

/** Stand-in for the Sprig survey SDK (not served by any registry): what tracking an event found. */
enum class SurveyState { READY, NO_SURVEY, DISABLED, PREVIOUS_SURVEY_READY }
