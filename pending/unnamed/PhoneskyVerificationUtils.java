/*
 * Holds one shared static ResponseFieldType built from this class's name and 4.
 */
package unnamed;

public abstract class PhoneskyVerificationUtils {
    public static final ResponseFieldType LOGGER = new ResponseFieldType("PhoneskyVerificationUtils", 4);
}
