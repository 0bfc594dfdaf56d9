/*
 * Contract for a recorder identified by a string key, which takes entries of a long with text and
 * can be cleared.
 */
package unnamed;

public interface EventRecorder {
    String getKey();

    void clear();

    void record(long value, String text);
}
