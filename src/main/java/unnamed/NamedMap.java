/*
 * Mutable pair of a name and an untyped map; both fields stay null until assigned.
 */
package unnamed;

import java.util.Map;

public final class NamedMap {
   public String name;
   public Map map;
}
