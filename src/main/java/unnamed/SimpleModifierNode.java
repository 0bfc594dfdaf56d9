/*
 * A concrete Modifier.Node with no added state or behaviour.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class SimpleModifierNode extends Modifier.Node {
}
