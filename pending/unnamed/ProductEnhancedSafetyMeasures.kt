package unnamed

/** A booked product's enhanced safety measures, as the booking queries read them: the same model as EnhancedSafetyMeasures2. */
typealias ProductEnhancedSafetyMeasures = EnhancedSafetyMeasures2
