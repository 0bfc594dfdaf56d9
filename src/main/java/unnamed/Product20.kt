package unnamed

/**
 * Holds a product's optional primary location and its required default photo.
 */
data class Product20(val primaryLocation: PrimaryLocation7?, val defaultPhoto: DefaultPhoto11)
