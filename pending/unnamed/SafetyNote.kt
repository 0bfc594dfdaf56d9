package unnamed

/** SafetyNotesAdapter's { safetyMeasures tourOperatorNotes } object: the same shape SafetyInfoAdapter reads as EnhancedSafetyMeasures2. */
typealias SafetyNote = EnhancedSafetyMeasures2
