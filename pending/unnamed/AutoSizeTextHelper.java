/*
 * Holds auto-size settings for one TextView and its Context, with defaults that mean not
 * configured: type 0, sizes -1 and an empty preset list. It also cleans up preset text-size arrays
 * and reports whether the wrapped view may auto-size.
 */
package unnamed;

import android.content.Context;
import android.graphics.RectF;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;

public final class AutoSizeTextHelper {
    public final Context context;
    public int autoSizeTextType = 0;
    public float autoSizeMinTextSize = -1.0f;
    public float autoSizeMaxTextSize = -1.0f;
    public float autoSizeStepGranularity = -1.0f;
    public int[] autoSizePresetSizes = new int[0];
    public final TextView textView;
    public boolean hasPresetSizes = false;

    static {
        new RectF();
        new ConcurrentHashMap<>();
    }

    public AutoSizeTextHelper(TextView textView) {
        this.textView = textView;
        this.context = textView.getContext();
        new AutoSizeTextImpl();
    }

    /**
     * Sorts the input array in place, then keeps each positive size once; because the list stays
     * sorted, binarySearch can find duplicates. If nothing was dropped, the same array comes back,
     * now sorted; otherwise a new one is returned. Example: {5, 0, 3, 3} sorts to {0, 3, 3, 5},
     * keeps 3 and 5, and since 4 != 2 returns {3, 5}. An empty array is returned at once.
     */
    public static int[] cleanupPresetSizes(int[] sizes) {
        int length = sizes.length;
        if (length == 0) {
            return sizes;
        }
        Arrays.sort(sizes);
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < length; i++) {
            int i2 = sizes[i];
            if (i2 > 0 && Collections.binarySearch(arrayList, Integer.valueOf(i2)) < 0) {
                arrayList.add(Integer.valueOf(i2));
            }
        }
        if (length == arrayList.size()) {
            return sizes;
        }
        int size = arrayList.size();
        int[] iArr = new int[size];
        for (int i3 = 0; i3 < size; i3++) {
            iArr[i3] = ((Integer) arrayList.get(i3)).intValue();
        }
        return iArr;
    }

    /**
     * Returns false only when the view is an AppCompatEditText.
     */
    public final boolean supportsAutoSize() {
        return !(this.textView instanceof AppCompatEditText);
    }
}
