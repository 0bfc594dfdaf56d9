package unnamed

/** An itinerary start point's variation: the schema's MeetingPointVariation, as the other start-point fragments type it. */
typealias MeetingPointTypeModel = MeetingPointVariation
