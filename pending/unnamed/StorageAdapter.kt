package unnamed

/** The storage the device-id provider keeps its id in; the kind says which (6: the device id). */
class StorageAdapter(
    val kind: Int,
)
