package unnamed

/** An option's or cart item's `rnplPolicy { text }` object, read by TextFieldAdapter7. */
typealias RnplPolicy = TextData
