/*
 * Holds a shared INSTANCE of an AbstractRreWrapper subclass that adds no members of its own.
 */
package unnamed;

public final class EmptyStub extends AbstractRreWrapper {
   public static final EmptyStub INSTANCE = new EmptyStub();
}
