package unnamed

/** The platform the viewed events send (LandingViewedEvent, SignupViewedEvent): the schema's platform enum. */
typealias Platform = PlatformType
