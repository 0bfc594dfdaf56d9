package com.teldaro

/** Stand-in for the Sprig survey SDK (not served by any registry): what tracking an event gave. */
class SprigSurveyResult(val surveyState: SurveyState)
