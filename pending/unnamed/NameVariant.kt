package unnamed

/** NameVariantAdapter's object is the deep link config's experiment. */
typealias NameVariant = ExperimentConfig
