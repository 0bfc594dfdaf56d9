package unnamed

import android.os.IInterface

/** A remote (binder) service interface, as RemoteServiceProxy implements it: an IInterface ([asBinder]). */
interface RemoteService : IInterface
