/*
 * A layout modifier node that measures its child with the incoming constraints unchanged and
 * reports the child's width and height. Placement is left to a LambdaDispatcher9 built from this
 * node and the measured placeable.
 */
package unnamed;

import androidx.compose.ui.Modifier$Node;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;

public final class LayoutModifierNode2 extends Modifier$Node implements MeasuringModifier {

    public Function1 placementBlock;

    public boolean enabled;

    @Override
    public final boolean getShouldAutoInvalidate() {
        return false;
    }

    @Override // unnamed.MeasuringModifier
    public final SnapshotMutatorState measure_3p2s80s(QueryProvider queryProvider, Measurable measurable, long j) {
        Placeable placeable = measurable.measure(j);
        return QueryProvider.queryDefault(queryProvider, placeable.getWidth(), placeable.getHeight(), new LambdaDispatcher9(17, this, placeable));
    }
}
