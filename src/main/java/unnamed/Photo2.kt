/*
 * Holds a photo whose `toString` prints the class name as `Photo` and the type under `__typename`.
 */
package unnamed

data class Photo2(
    val typename:String,
    val cmsImageAttributes: CmsImageAttributes
) {
    override fun toString(): String = "Photo(__typename=$typename, cmsImageAttributes=$cmsImageAttributes)"
}
