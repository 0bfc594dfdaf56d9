/*
 * The toast event REMOVE, built with name toast_wishlist_remove and 7. Every RemoveToast equals
 * every other one, hashes to one constant and prints as Remove.
 */
package unnamed;

public final class RemoveToast extends ToastEvent {

    public static final RemoveToast REMOVE = new RemoveToast("toast_wishlist_remove", 7);

    public RemoveToast(String name, int ordinal) {
        super(name, ordinal);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RemoveToast)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 142751043;
    }

    @Override
    public final String toString() {
        return "Remove";
    }
}
