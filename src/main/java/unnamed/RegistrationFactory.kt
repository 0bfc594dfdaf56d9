package unnamed

/** The factory a TypeRegistration pairs with an interface type and its implementation type (no file calls it). */
interface RegistrationFactory
