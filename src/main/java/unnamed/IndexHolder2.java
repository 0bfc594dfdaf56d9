/*
 * Abstract base giving subclasses one mutable int index, starting at zero.
 */
package unnamed;

public abstract class IndexHolder2 {
    public int index;
}
