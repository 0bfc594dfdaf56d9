package unnamed

/** The catalog sync and TypedEntityId name the visited entity's kind (VisitType) this way. */
typealias EntityType = VisitType

/** The stored user activity (UserActivity, its serializer and the catalog sync) names the same kind these ways. */
typealias ActivityKind = VisitType
typealias UserActivityVisit = VisitType
typealias VisitInfo = VisitType
