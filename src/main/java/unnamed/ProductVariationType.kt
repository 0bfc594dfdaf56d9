package unnamed

/** RouteSelections' name for a start point's variation enum: MeetingPointVariation. */
typealias ProductVariationType = MeetingPointVariation
