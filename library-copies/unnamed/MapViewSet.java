// Library copy of Gson's LinkedTreeMap EntrySet/KeySet views (merged by variant; their map EventFields and node MapNode exist in no file), named only by the moved PersistentHashMap copy, out of the build: the build uses the library itself.
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

/**
 * Set view over the map whose behaviour is picked by variant: 0 treats members as Map.Entry
 * objects, and any other value treats them as keys. Removals and clears go straight to the map and
 * size reads the map's own field, so the view holds no state of its own.
 */
public final class MapViewSet extends AbstractSet {
   public final int variant;
   public final EventFields map;

   public MapViewSet(EventFields map, int variant) {
      super();
      this.variant = variant;
      this.map = map;
   }

   @Override
   public final void clear() {
      // Both branches clear the whole map, so clearing the key view also drops every value.
      switch(this.variant) {
         case 0:
            this.map.clear();
            return;
         default:
            this.map.clear();
            return;
      }
   }

   @Override
   public final boolean contains(Object o) {
      switch(this.variant) {
         case 0:
            {
               // Arguments that are not entries fall through with found still false, so contains
               // returns false without touching the map.
               boolean isEntry = o instanceof Map.Entry;
               boolean found = false;
               if (isEntry) {
                  EventFields map = this.map;
                  Map.Entry entry = (Map.Entry) o;
                  Object key = entry.getKey();
                  MapNode missing = null;
                  MapNode node;
                  // A null key is never looked up and counts as absent, and a ClassCastException
                  // thrown by findNode is also read as absent.
                  if (key != null) {
                     try {
                        node = map.findNode(key, false);
                     } catch (ClassCastException e) {
                        node = null;
                     }
                  } else {
                     node = null;
                  }
                  // Matches only when a node exists and its value equals the entry's value by
                  // Objects.equals; with the map holding a to 2, the entry a to 1 gives false and
                  // a to 2 gives true.
                  if ((node != null && Objects.equals(node.value, entry.getValue()) ? node : missing) != null) {
                     found = true;
                  }
               }
               return found;
            }
         default:
            // Key variant: membership is just key membership in the map.
            return this.map.containsKey(o);
      }
   }

   @Override
   public final Iterator iterator() {
      switch(this.variant) {
         case 0:
            // Any nonzero variant gets iterator variant 1, in line with the other methods, which
            // treat every nonzero value alike.
            return new MapViewIterator(this.map, 0);
         default:
            return new MapViewIterator(this.map, 1);
      }
   }

   @Override
   public final boolean remove(Object o) {
      switch(this.variant) {
         case 0:
            {
               boolean isEntry = o instanceof Map.Entry;
               boolean removed = false;
               if (isEntry) {
                  Map.Entry entry = (Map.Entry) o;
                  Object key = entry.getKey();
                  EventFields map = this.map;
                  MapNode match = null;
                  MapNode node;
                  if (key != null) {
                     try {
                        node = map.findNode(key, false);
                     } catch (ClassCastException e) {
                        node = null;
                     }
                  } else {
                     node = null;
                  }
                  // As in contains, removal needs both the key and the value to match; an entry
                  // with the right key but another value leaves the map unchanged and returns
                  // false.
                  if (node != null && Objects.equals(node.value, entry.getValue())) {
                     match = node;
                  }
                  if (match != null) {
                     removed = true;
                     map.removeNode(match, true);
                  }
               }
               return removed;
            }
         // Key variant: removes the node for the key whatever its value; a null key, or a lookup
         // that throws ClassCastException, removes nothing and returns false.
         default:
            {
               boolean removed = false;
               EventFields map = this.map;
               MapNode node = null;
               if (o != null) {
                  try {
                     node = map.findNode(o, false);
                  } catch (ClassCastException e) {}
               }
               if (node != null) {
                  map.removeNode(node, true);
               }
               // The result is true exactly when a node was found and removed.
               return node != null ? true : removed;
            }
      }
   }

   @Override
   public final int size() {
      switch(this.variant) {
         case 0:
            // Both variants report the map's size field, since each key has exactly one entry.
            return this.map.size;
         default:
            return this.map.size;
      }
   }
}
