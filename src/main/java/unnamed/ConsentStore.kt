package unnamed

/** The consent source whose consentState the external-events pipeline follows: the OneTrust ConsentManager. */
typealias ConsentStore = ConsentManager
