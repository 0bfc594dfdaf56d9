/*
 * Supplies a raw Map of values through getValueMap.
 */
package unnamed;

import java.util.Map;

public interface ValueMapProvider {
    Map getValueMap();
}
