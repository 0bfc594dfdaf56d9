/*
 * Reconfigures an instance by casting it to ReconfigurableView, so any other implementation throws
 * ClassCastException.
 */
package unnamed;

public interface Reconfigurable {

    static void reconfigure(Reconfigurable reconfigurable) {
        ((ReconfigurableView) reconfigurable).configure(8, false, true);
    }
}
