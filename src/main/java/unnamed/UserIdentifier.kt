package unnamed

/** A review's reviewer (`{ __typename ...ReviewerAttributes }`, UserIdentifierAdapter): the Reviewer2 object. */
typealias UserIdentifier = Reviewer2
