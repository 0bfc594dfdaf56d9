package unnamed

/** A source of device facts as name to value pairs (DeviceInfoProvider reads them from Build). */
interface InfoSource {
    val deviceInfo: Map<String, String?>
}
