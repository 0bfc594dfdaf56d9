/*
 * Exposes the Apollo descriptor for object type DestinationTag, declared with no key fields,
 * interfaces or embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

sealed class DestinationTagType {
  companion object {
    val destinationTag: ObjectType = ObjectType.Builder(
        name = "DestinationTag",
    ).keyFields(
        emptyList(),
    ).interfaces(
        emptyList(),
    ).embeddedFields(
        emptyList()
    ).build(
    )
  }
}
