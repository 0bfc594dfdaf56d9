package unnamed

/** The booking screens' content-type keys (AttractionInfoKey...) are the analytics TypedKeyBase. */
typealias KeyBase = TypedKeyBase
