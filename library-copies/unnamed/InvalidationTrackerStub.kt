// Library copy of Room's (androidx.room) MultiInstanceInvalidationClient callback stub (IMultiInstanceInvalidationCallback.Stub); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import android.os.Binder
import android.os.IBinder
import android.os.Parcel
import android.os.RemoteException
import kotlinx.coroutines.launch

/**
 * Receives invalidation callbacks through Binder and forwards the table names to the host. It does
 * this by launching host.notifyInvalidated on the host's coroutine scope, so the binder call
 * returns without waiting for it. onTransact decodes the incoming parcel and routes
 * FIRST_CALL_TRANSACTION to onInvalidated.
 */
class InvalidationTrackerStub(val host: TableInvalidationHost) : Binder(), MultiInstanceInvalidationCallback {
        init {
            attachInterface(this, MultiInstanceInvalidationCallback.DESCRIPTOR)
        }

        override fun onInvalidated(tables: Array<String>) {
            val host = this.host
            host.coroutineScope.launch {
                host.notifyInvalidated(tables)
            }
        }

        override fun asBinder(): IBinder {
            return this
        }

        @Throws(RemoteException::class)
        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            val descriptor: String = MultiInstanceInvalidationCallback.DESCRIPTOR
            // Only codes in the user call range (FIRST_CALL_TRANSACTION to 0x00ffffff) require the
            // interface token. INTERFACE_TRANSACTION lies outside that range and is answered with
            // the descriptor without a check.
            if (code in 1..16777215) {
                data.enforceInterface(descriptor)
            }
            return if (code == IBinder.INTERFACE_TRANSACTION) {
                reply!!.writeString(descriptor)
                true
            } else if (code == IBinder.FIRST_CALL_TRANSACTION) {
                onInvalidated(data.createStringArray()!!)
                true
            } else {
                super.onTransact(code, data, reply, flags)
            }
        }
    }
