package unnamed

/** The special-offer expiry tap names the app's analytics event type (label and params) this way. */
typealias AppsFlyerEvent = ComposeUiUtils2
