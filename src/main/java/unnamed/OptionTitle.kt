package unnamed

/** A product option's `title { text }` (ProductFixedOptionAttributes, PdpOptionAdapter). */
typealias OptionTitle = TextData
