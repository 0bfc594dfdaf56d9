/*
 * Optional caption plus a mutable list of image sizes, usable as AmendmentAttributes.
 */
package unnamed

data class CmsImageAttributes(
    val caption: String?,
    val sizes: ArrayList<CmsImageSize>,
) : AmendmentAttributes
