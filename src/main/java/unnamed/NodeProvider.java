/*
 * Anything that can hand out a Compose Modifier.Node via getNode.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface NodeProvider {
    Modifier.Node getNode();
}
