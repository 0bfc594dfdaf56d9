/*
 * Loading this class sets ZERO_INDEX to 0 and registers a SwitchedLambda2(29) with AccessToken2.
 */
package unnamed;

public abstract class ConstantsHolder {

    public static final int ZERO_INDEX;

    static {
        ZERO_INDEX = 0;
        AccessToken2.register(new SwitchedLambda2(29));
    }
}
