/*
 * Base class whose two checks both return false until a subclass overrides them.
 */
package unnamed;

public abstract class DefaultCapability {
    public boolean isSupported() {
        return false;
    }

    public boolean supports(int[] iArr) {
        return false;
    }
}
