package unnamed

import com.apollographql.apollo.api.ObjectType

public object ProductEnhancedSafetyMeasuresSchema {
  @JvmField
  public val type: ObjectType = ObjectType.Builder(
    "ProductEnhancedSafetyMeasures",
  ).keyFields(
    emptyList(),
  ).interfaces(
    emptyList(),
  ).embeddedFields(
    emptyList(),
  ).build(
  )

    /** The same type, under the name BookingSelections reads. */
    val SCHEMA: ObjectType get() = type
}
