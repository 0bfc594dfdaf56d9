package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * Exposes the Apollo ObjectType named ProductMeetingPointInfo, built once, as a static field.
 */
public object ProductMeetingPointInfoProvider {
  @JvmField
  val info: ObjectType = ObjectType.Builder("ProductMeetingPointInfo",
  ).build(
  )
}
