package unnamed

/** A product card's `defaultPhoto { __typename ...PhotoAttributes }` object as TypenameDataAdapter reads it: the photo attributes under media. */
data class Photo6(
    val __typename: String,
    val media: PhotoAttributes,
)
