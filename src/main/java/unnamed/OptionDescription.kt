package unnamed

/** A product option's `description { text }` (ProductFixedOptionAttributes, PdpOptionAdapter). */
typealias OptionDescription = TextData
