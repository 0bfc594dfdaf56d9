package unnamed;

/**
 * Wraps one event; the reference cannot change after construction.
 */
public final class DelegatingHolder
implements ExtendedMarker {
    public final DragAddedEvent delegate;

    public DelegatingHolder(DragAddedEvent dragAddedEvent) {
        this.delegate = dragAddedEvent;
    }
}
