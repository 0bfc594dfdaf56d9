/*
 * Extends ListenerBase with one callback, onEvent, taking a FormatSource.
 */
package unnamed;

public interface Listener extends ListenerBase {
    void onEvent(FormatSource source);
}
