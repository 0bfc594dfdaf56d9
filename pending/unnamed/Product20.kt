package unnamed

/**
 * primaryLocation may be null, while defaultPhoto is always required.
 */
data class Product(val primaryLocation: PrimaryLocation?, val defaultPhoto: DefaultPhoto)
