/*
 * Declares the GraphQL object type ImageSize for selections and fields to reference.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

public object ImageSizeTypes {
  public val IMAGE_SIZE: ObjectType = ObjectType.Builder(name = "ImageSize").build()
}
