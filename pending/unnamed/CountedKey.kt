package unnamed

/**
 * A snapshot key with the number of snapshots taken for it; SnapshotLogLambda prints both in its
 * "===== key - ... - N snapshots" log line.
 */
class CountedKey(val key: Any?, val refCount: Int)
