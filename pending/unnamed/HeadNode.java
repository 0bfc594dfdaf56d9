package unnamed;

import androidx.compose.ui.Modifier$Node;

/**
 * A modifier node whose only added behaviour is printing as <Head>.
 */
public final class HeadNode extends Modifier$Node {
    @Override // androidx.compose.ui.Modifier$Node
    public final String toString() {
        return "<Head>";
    }
}
