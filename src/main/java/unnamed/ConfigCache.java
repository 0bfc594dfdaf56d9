/*
 * Holds one static, insertion-ordered LinkedHashMap shared across the process.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class ConfigCache {
   public static final LinkedHashMap cache = new LinkedHashMap();
}
