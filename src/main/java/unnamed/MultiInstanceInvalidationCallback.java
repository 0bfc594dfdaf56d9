/*
 * Binder interface for Room's multi-instance invalidation callback, receiving invalidated table
 * names.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface MultiInstanceInvalidationCallback extends IInterface {
   /**
    * Replacing each '$' with '.' gives androidx.room.IMultiInstanceInvalidationCallback.
    */
   String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationCallback".replace('$', '.');

   void onInvalidated(String[] names) throws RemoteException;
}
