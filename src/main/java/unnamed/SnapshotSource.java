/*
 * Subclasses supply the current BookingTicketsViewData through getSnapshot.
 */
package unnamed;

public abstract class SnapshotSource {
    public abstract BookingTicketsViewData getSnapshot();
}
