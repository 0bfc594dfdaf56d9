package unnamed

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

/** A disk cache key's write lock and the number of threads that hold or wait for it. */
class LockEntry {
    val lock: Lock = ReentrantLock()
    var count = 0
}
