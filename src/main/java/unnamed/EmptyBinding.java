/*
 * A single shared ForgotPasswordState2 instance that adds no fields of its own.
 */
package unnamed;

public final class EmptyBinding extends ForgotPasswordState2 {
    public static final EmptyBinding INSTANCE = new EmptyBinding();
}
