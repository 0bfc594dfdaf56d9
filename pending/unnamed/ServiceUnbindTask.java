/*
 * Runs one of two teardown steps for a bound service connection, chosen by variant. Variant 0
 * detaches the death recipient from the service binder and clears service and bound. Any other
 * variant releases one reference under the connection's lock, and unbinds only when no other
 * caller still holds the connection.
 */
package unnamed;

public final class ServiceUnbindTask extends AbstractTask {
    public final int variant;
    public final Object owner;

    /**
     * owner must be a ConnectionHolder2 for variant 0 and a BoundServiceConnection2 for any other
     * variant, to match the casts in execute.
     */
    public ServiceUnbindTask(Object obj, int i) {
        this.variant = i;
        this.owner = obj;
    }

    @Override // unnamed.AbstractTask
    public final void execute() {
        switch (this.variant) {
            case 0:
                BoundServiceConnection2 boundServiceConnection2 = (BoundServiceConnection2) ((ConnectionHolder2) this.owner).serviceConnection;
                boundServiceConnection2.logger.log("unlinkToDeath");
                // Flags of 0 are passed to unlinkToDeath. service is cleared only after unlinking,
                // because the binder is reached through it.
                boundServiceConnection2.service.asBinder().unlinkToDeath(boundServiceConnection2.deathRecipient, 0);
                boundServiceConnection2.service = null;
                boundServiceConnection2.bound = false;
                return;
            default:
                Object obj = ((BoundServiceConnection2) this.owner).lock;
                synchronized (obj) {
                    // The short-circuit keeps a zero count from going negative. A count of 2 drops
                    // to 1 and the connection stays open; 1 drops to 0 and the service is unbound;
                    // 0 is not decremented, but the unbind still happens.
                    if (((BoundServiceConnection2) this.owner).refCount.get() > 0 && ((BoundServiceConnection2) this.owner).refCount.decrementAndGet() > 0) {
                        ((BoundServiceConnection2) this.owner).logger.log("Leaving the connection open for other ongoing calls.");
                    } else {
                        BoundServiceConnection2 boundServiceConnection22 = (BoundServiceConnection2) this.owner;
                        // unbindService runs only while a service is held, but cleanup runs every
                        // time this branch is reached.
                        if (boundServiceConnection22.service != null) {
                            boundServiceConnection22.logger.log("Unbind from service.");
                            BoundServiceConnection2 boundServiceConnection23 = (BoundServiceConnection2) this.owner;
                            boundServiceConnection23.context.unbindService(boundServiceConnection23.serviceConnection);
                            BoundServiceConnection2 boundServiceConnection24 = (BoundServiceConnection2) this.owner;
                            boundServiceConnection24.bound = false;
                            boundServiceConnection24.service = null;
                            boundServiceConnection24.serviceConnection = null;
                        }
                        ((BoundServiceConnection2) this.owner).cleanup();
                    }
                }
                return;
        }
    }
}
