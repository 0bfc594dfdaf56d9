package unnamed

/** A product's `defaultPhoto { __typename ...PhotoAttributes }` object; PhotoTicketAdapter reads it as DefaultPhoto9. */
typealias ProductPhoto = DefaultPhoto9
