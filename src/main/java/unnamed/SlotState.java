/*
 * Mutable public holder for a recompose scope, a list and a value, each null until assigned.
 */
package unnamed;

import java.util.ArrayList;
import androidx.compose.runtime.RecomposeScope;

public final class SlotState {
    public RecomposeScope source;
    public ArrayList listItems;
    public Object value;
}
