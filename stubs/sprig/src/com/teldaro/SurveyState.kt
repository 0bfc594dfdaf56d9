package com.teldaro

/** Stand-in for the Sprig survey SDK (not served by any registry): the state a survey reaches. */
enum class SurveyState { READY }
