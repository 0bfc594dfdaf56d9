/*
 * Callback with one method, onEvent, receiving an EventPayload.
 */
package unnamed;

public interface ItemEventListener {
    void onEvent(EventPayload event);
}
