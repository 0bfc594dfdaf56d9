package unnamed

/** The input value adapters name the schema's input key enum this way. */
typealias InputKeyEnum = InputKey
