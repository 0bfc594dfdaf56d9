package unnamed

/** The kind of device an event comes from, as SourceEvent holds it; nothing calls a member of it. */
interface DeviceType
