package unnamed

/** A duration filter value ({ value inputKey { from to } }) as InputKeyValueAdapter and HeaderValuesAdapter name it: DurationInfo. */
typealias InputKeyValue = DurationInfo
