/*
 * Pairs a GraphQL type name with the image's CMS attributes.
 */
package unnamed

data class HeroImage(
    val __typename: String,
    val cmsImageAttributes: CmsImageAttributes
)
