// Library copy of maps-compose's applyContentPadding for MapPropertiesNode; only the MapPropertiesNode copy (GoogleMapNode) named it, out of the build: the build uses the library itself.
package unnamed;

import com.google.android.gms.maps.GoogleMap;
import androidx.compose.ui.unit.Density;
import androidx.compose.foundation.layout.PaddingValues;

public abstract class MapPadding {
    public static final void applyMapPadding(GoogleMapNode googleMapNode, GoogleMap googleMap, PaddingValues paddingValues) {
        Density density = googleMapNode.density;
        // Each padding is rounded to whole pixels with the node's density. Left and right padding
        // follow the node's layout direction.
        googleMap.setPadding(density.roundToPx(paddingValues.calculateLeftPadding(googleMapNode.layoutDirection)), density.roundToPx(paddingValues.calculateTopPadding()), density.roundToPx(paddingValues.calculateRightPadding(googleMapNode.layoutDirection)), density.roundToPx(paddingValues.calculateBottomPadding()));
    }

    static {
        PaddingModifiers.paddingValues(0.0f, 0.0f, 3);
    }
}
