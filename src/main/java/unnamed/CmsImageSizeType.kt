/*
 * Declares the GraphQL object type CmsImageSize for Apollo, with no key fields, interfaces or
 * embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

public object CmsImageSizeType {
  public val CMS_IMAGE_SIZE: ObjectType = ObjectType.Builder(
    "CmsImageSize",
  ).keyFields(
    listOf(),
  ).interfaces(
    listOf(),
  ).embeddedFields(
    listOf()
  ).build(
  )
}
