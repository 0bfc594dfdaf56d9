package unnamed

/** A fixed duration's unit is the schema's duration unit enum, DurationUnit2. */
typealias FixedDurationUnit = DurationUnit2

/** The fixed duration's adapter names the same enum this way. */
typealias DurationUnitType = DurationUnit2
