package unnamed

/** The catalog sync and TypedEntityId name the visited entity's kind (VisitType) this way. */
typealias EntityType = VisitType
