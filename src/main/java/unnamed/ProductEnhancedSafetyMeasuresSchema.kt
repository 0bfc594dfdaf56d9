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
}
