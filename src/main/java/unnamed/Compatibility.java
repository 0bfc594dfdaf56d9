/*
 * Single-method check deciding whether two ArrayList arguments are compatible.
 */
package unnamed;

import java.util.ArrayList;

public interface Compatibility {
    boolean isCompatible(ArrayList anArray, ArrayList asArray);
}
