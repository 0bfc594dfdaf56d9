/*
 * Abstract Modifier node base sharing one GraphqlAdapters instance, built with 28.
 */
package unnamed;

import androidx.compose.ui.Modifier$Node;

public abstract class NodeDefaults extends Modifier$Node implements ValueSupplier2 {
    public static final GraphqlAdapters DEFAULT = new GraphqlAdapters(28);
}
