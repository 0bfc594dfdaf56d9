/*
 * Object pool whose release clears a PooledObject's data and state before queueing it, locked on
 * the pool instance; id 1 picks a default ArrayDeque, and any other id picks one with capacity
 * hint 0.
 */
package unnamed;

import java.util.ArrayDeque;

public final class SynchronizedPool2 {

  public final ArrayDeque pool;

  public SynchronizedPool2(final int id) {
    switch (id) {
      case 1: {
        this.pool = new ArrayDeque();
        break;
      }
      default:
        // Reading the field forces class initialization.
        char[] chars = BitmapUtils.CHARS;
        this.pool = new ArrayDeque(0);
        break;
    }
  }

  public synchronized void release(final PooledObject glyph) {
    glyph.data = null;
    glyph.state = null;
    this.pool.offer(glyph);
  }
}
