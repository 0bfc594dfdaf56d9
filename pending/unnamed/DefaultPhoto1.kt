package unnamed

/** TypenameAdapter40's `sizes { __typename ...ImageSizeAttributes }` item: the same selection TypenameWrapperAdapter3 reads as ImageSize6. */
typealias DefaultPhoto1 = ImageSize6
