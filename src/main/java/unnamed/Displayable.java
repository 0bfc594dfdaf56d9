/*
 * A Compose Density with no members of its own, used as a named type.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public interface Displayable extends Density {}
