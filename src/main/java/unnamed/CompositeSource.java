/*
 * Abstract type that combines Identifiable and Describable and adds no members of its own.
 */
package unnamed;

public abstract class CompositeSource implements Identifiable, Describable {

}
