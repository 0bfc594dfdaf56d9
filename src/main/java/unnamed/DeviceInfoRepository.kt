package unnamed

/** The device-info repository (binding 118): the query executor its requests go through. */
internal class DeviceInfoRepository(
    val executor: QueryExecutor,
)
