/*
 * Prebuilt measure spec with size 0 and mode 0, the platform's UNSPECIFIED mode.
 */
package unnamed;

import android.view.View;

public abstract class MeasureSpecs {
    public static final int unspecifiedMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
}
