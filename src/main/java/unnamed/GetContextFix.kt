package unnamed

/** Hilt's fragment getContext fix flag under the name the country-code picker reads it (GetContextFix.isDisabled). */
typealias GetContextFix = contextfix.GetContextFixFlags
