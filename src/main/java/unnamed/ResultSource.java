/*
 * Exposes a state object plus a length and rectangle derived from layout coordinates.
 */
package unnamed;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;

public interface ResultSource {
   Object getState();

   long computeLength(LayoutCoordinates coordinates);

   Rect resolveView(LayoutCoordinates coordinates);
}
