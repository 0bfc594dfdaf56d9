/*
 * Helpers for Compose semantics modifiers and inspector output. setProperties copies a semantics
 * configuration into a map keyed by each property's name and stores it under "properties" in the
 * inspector info. withLayoutCallback forwards to clearAndSetSemantics and withPointerCallback to
 * semantics. nextId is a shared counter that starts at 0.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectorInfo;

public abstract class ModifierHelpers {

    public static final AtomicInteger nextId = new AtomicInteger(0);

    public static final void setProperties(final InspectorInfo $this$properties, final androidx.compose.ui.semantics.SemanticsConfiguration props) {
        final androidx.compose.ui.platform.ValueElementSequence $this$forEach$iv = $this$properties.getProperties();
        final Iterable $this$forEach$iv$iv = (Iterable)props;
        // The capacity comes from the entry count, or 10 if the count is unknown, scaled by
        // mapCapacity and raised to at least 16. For example, 3 entries give mapCapacity(3) = 5,
        // which becomes 16, while 30 entries give 41.
        final Map map = new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault($this$forEach$iv$iv, 10)), 16));

        final Iterable $this$associate$iv = $this$forEach$iv$iv;
        final Map destination$iv$iv = map;
        final Iterable $this$associateTo$iv$iv = $this$associate$iv;
        final Iterator iterator = $this$associateTo$iv$iv.iterator();

        while(iterator.hasNext()) {
            final Object item$iv$iv = iterator.next();
            final Map.Entry it = (Map.Entry)item$iv$iv;
            final androidx.compose.ui.semantics.SemanticsPropertyKey key = (androidx.compose.ui.semantics.SemanticsPropertyKey)it.getKey();
            final Object value = it.getValue();
            // Keys become property names, so a later entry whose key has the same name overwrites
            // an earlier one. LinkedHashMap keeps the iteration order.
            final Pair pair = TuplesKt.to(key.getName(), value);
            destination$iv$iv.put(pair.getFirst(), pair.getSecond());
        }

        $this$forEach$iv.set("properties", map);
    }

    public static final Modifier withLayoutCallback(final Modifier $this$semantics, final Function1 properties) {
        // Replaces the modified node's semantics and clears those of its descendants, leaving only
        // what properties sets.
        return androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics($this$semantics, properties);
    }

    public static final Modifier withPointerCallback(final Modifier $this$semantics, final boolean merge, final Function1 properties) {
        // With merge true, descendants' semantics are merged into this node.
        return androidx.compose.ui.semantics.SemanticsModifierKt.semantics($this$semantics, merge, properties);
    }
}
