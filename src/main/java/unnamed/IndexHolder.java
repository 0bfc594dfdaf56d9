/*
 * Abstract base holding a mutable int index that starts at 0.
 */
package unnamed;

public abstract class IndexHolder {

    public int index = 0;

}
