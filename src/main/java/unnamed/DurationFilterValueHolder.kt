/*
 * Holds the schema ObjectType for DurationFilterValue, built with empty key-field, interface and
 * embedded-field lists.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

abstract class DurationFilterValueHolder {
  companion object {
    @JvmField
    val DURATION_FILTER_VALUE: ObjectType = ObjectType.Builder(
        "DurationFilterValue",
    ).keyFields(
        listOf(),
    ).interfaces(
        listOf(),
    ).embeddedFields(
        listOf()
    ).build(
    )
  }
}
