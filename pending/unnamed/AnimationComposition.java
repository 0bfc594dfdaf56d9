/*
 * Holds an animation's layers, image assets, fonts, markers and timing, and derives values from
 * them. Warnings are logged once and collected in a set. Duration comes from the frame range and
 * the frame rate. Image assets are rebuilt in place the first time a different device scale is
 * seen, and fonts are matched by name without regard to case. toString appends each layer's
 * description under a header.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import androidx.compose.ui.text.font.Font;

public final class AnimationComposition {
    public final HashSet warnings = new HashSet();
    public final PerformanceTracker performanceTracker = new PerformanceTracker();
    public HashMap fontMap;
    public HashMap layerMap;
    public ArrayList layers;
    public float frameRate;
    public HashMap imageMap;
    public ArrayList fonts;
    public float startFrame;
    public float endFrame;
    public boolean hasDependencies;

    public androidx.collection.LongSparseArray markerMap;
    public TextMap textMap;
    public Rect bounds;

    public float scale;
    public int depth = 0;

    /**
     * Because the set keeps each distinct warning once, repeated calls with the same text store
     * nothing new.
     */
    public final void addWarning(String str) {
        OnceLogger.logOnce(str);
        this.warnings.add(str);
    }

    public final float getDuration() {
        // Converts the frame span to milliseconds and drops the fraction through the long cast.
        // For example, frames 0 to 90 at 30 fps give 3000.
        return (long) ((this.endFrame - this.startFrame) / this.frameRate * 1000.0f);
    }

    public final Map getScaledImages() {
        float currentScale = ScaleUtils.getScale();
        // Rescaling runs only when the current scale differs from the one the assets were last
        // built for. The field is then updated, so later calls return the map untouched.
        if (currentScale != this.scale) {
            for (Map.Entry entry : (Set<Map.Entry>) this.imageMap.entrySet()) {
                HashMap hashMap = this.imageMap;
                String key = (String) entry.getKey();
                ImageAsset imageAsset = (ImageAsset) entry.getValue();
                float previousScale = this.scale;
                // Each dimension is multiplied by previous scale over current scale. For example,
                // a width of 200 with a previous scale of 2 and a current scale of 1 becomes 400.
                int width = (int) (((float) imageAsset.width) * (previousScale / currentScale));
                int height = (int) (((float) imageAsset.height) * (previousScale / currentScale));
                String id = imageAsset.id;
                String fileName = imageAsset.fileName;
                String dirName = imageAsset.dirName;
                ImageAsset scaledAsset = new ImageAsset(id, width, height, fileName, dirName);
                Bitmap bitmap = imageAsset.bitmap;
                if (bitmap != null) {
                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
                    scaledAsset.bitmap = scaledBitmap;
                }
                // Replacing the value under an existing key is not a structural change, so the
                // entrySet iteration stays valid.
                hashMap.put(key, scaledAsset);
            }
        }
        this.scale = currentScale;
        return this.imageMap;
    }

    public final Font findFont(String str) {
        int size = this.fonts.size();
        for (int i = 0; i < size; i++) {
            Font font = (Font) this.fonts.get(i);
            String name = font.name;
            // Also accepts a stored name that ends in a carriage return, comparing it without that
            // last character. The first match wins, and null means no font matched.
            if (name.equalsIgnoreCase(str) || (name.endsWith("\r") && name.substring(0, name.length() - 1).equalsIgnoreCase(str))) {
                return font;
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("LottieComposition:\n");
        for (LayerModel layer : (ArrayList<LayerModel>) this.layers) {
            builder.append(layer.describe("\t"));
        }
        return builder.toString();
    }
}
