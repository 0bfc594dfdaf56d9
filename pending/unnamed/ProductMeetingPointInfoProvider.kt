package unnamed

public object ProductMeetingPointInfoProvider {
  @JvmField
  val info: ObjectTypeInfo = ObjectTypeInfo("ProductMeetingPointInfo", emptyList(),
      emptyList(), emptyList())
}
