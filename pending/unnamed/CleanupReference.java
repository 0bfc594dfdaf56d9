/*
 * Weak reference that also carries an ImageRequest2 owner and is enqueued on the given queue once
 * its referent is cleared.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class CleanupReference extends WeakReference {

  public final ImageRequest2 owner;

  public CleanupReference(final ImageRequest2 owner, final Object referent, final ReferenceQueue q) {
    super(referent, q);
    this.owner = owner;
  }
}
