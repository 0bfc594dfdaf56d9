/*
 * Abstract supplier; subclasses implement get to return a Value.
 */
package unnamed;

public abstract class ValueProvider3 {
   public abstract Value get();
}
