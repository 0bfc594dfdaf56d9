package unnamed

/** The key by which SnapshotMap looks values up (no file reads its members). */
interface VersatileCodec
