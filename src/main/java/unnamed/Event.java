/*
 * Single-method contract mapping one float value to another.
 */
package unnamed;

public interface Event {
    float apply(float value);
}
