package unnamed

/** The product feature fragment and its adapter name the schema's feature type enum this way. */
typealias FeatureTypeEnum = FeatureType
