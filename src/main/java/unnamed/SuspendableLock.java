/*
 * Lock contract with a suspending acquire, a non-blocking try and an owner setter.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendableLock {
    Object lockSuspending(Continuation continuation);
    boolean isLocked();
    void setOwner(Object obj);
    boolean tryLock();
}
