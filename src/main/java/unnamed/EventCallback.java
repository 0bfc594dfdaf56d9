/*
 * Callback interface with one method that takes a GraphResponse.
 */
package unnamed;

public interface EventCallback {
    void onEvent(GraphResponse graphResponse);
}
