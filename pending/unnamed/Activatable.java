/*
 * One participant in a shared activity count: each change of its active flag moves the
 * BatchCounter's count by one. The counter gets onActive when the count rises from 0 and
 * onInactive when it falls back to 0. A processing flag keeps these callbacks from nesting. A
 * participant that has just become active is then handed to notifyActivated.
 */
package unnamed;

public abstract class Activatable {
    public boolean active;
    public final BatchCounter batch;
    public int index;
    public final ActivationOwner owner;

    public Activatable(BatchCounter batchCounter, ActivationOwner activationOwner) {
        this.batch = batchCounter;
        this.index = -1;
        this.owner = activationOwner;
    }

    public abstract boolean isAvailable();

    public void onDeactivate() {
    }

    public boolean onEvent(jua lifecycleOwner) {
        return false;
    }

    public final void setActive(boolean active) {
        if (active != this.active) {
            this.active = active;
            int delta = active ? 1 : -1;
            BatchCounter batchCounter = this.batch;
            int previous = batchCounter.count;
            batchCounter.count = delta + previous;
            if (!batchCounter.processing) {
                batchCounter.processing = true;
                // Loops until the count stops moving, because onActive or onInactive may change it
                // again, while nested calls only adjust count. For example, going from 0 to 1
                // fires onActive once; the next pass sees 1 against 1 and stops.
                while (true) {
                    try {
                        int current = batchCounter.count;
                        if (previous == current) {
                            batchCounter.processing = false;
                            break;
                        }
                        int becameActive = 1;
                        int becameInactive = (previous <= 0 || current != 0) ? 0 : 1;
                        if (previous != 0 || current <= 0) {
                            becameActive = 0;
                        }
                        if (becameActive != 0) {
                            batchCounter.onActive();
                        } else if (becameInactive != 0) {
                            batchCounter.onInactive();
                        }
                        previous = current;
                    } catch (Throwable error) {
                        // processing is cleared before rethrowing, so a failing callback does not
                        // block later transitions.
                        batchCounter.processing = false;
                        throw error;
                    }
                }
            }
            if (this.active) {
                batchCounter.notifyActivated(this);
            }
        }
    }
}
