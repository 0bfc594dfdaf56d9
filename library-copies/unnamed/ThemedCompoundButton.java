// Library copy of Material Components' MaterialRadioButton (useMaterialThemeColors tint list blended from colorControlActivated, colorOnSurface and colorSurface); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.velvizo.mobile.android.R;

/**
 * Gives the button a tint list built from theme colors when useMaterialThemeColors is on, and
 * clears the tint when it is turned off. The list is made once, on first use, and cached in
 * themeTintList. onAttachedToWindow reapplies it if the flag is set but no tint list is present.
 */
public final class ThemedCompoundButton extends CompoundButtonBase {
    /**
     * Holds four state sets, each pairing two state attributes as present or negated, in the same
     * order as the four colors built below; ColorStateList uses the first set that matches.
     */
    public static final int[][] stateSets;
    public ColorStateList themeTintList;
    public boolean useMaterialThemeColors;

    public ThemedCompoundButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.themeTintList == null) {
            int[] colors = new int[4];
            int activatedColor = Descriptors.resolveThemeColor(R.attr.colorControlActivated, this);
            int onSurfaceColor = Descriptors.resolveThemeColor(R.attr.colorOnSurface, this);
            int surfaceColor = Descriptors.resolveThemeColor(R.attr.colorSurface, this);
            // Every color starts from colorSurface. The first row uses colorControlActivated at
            // fraction 1.0, and the rest use colorOnSurface at 0.54 and 0.38.
            colors[0] = Descriptors.blendAlpha(1.0f, surfaceColor, activatedColor);
            colors[1] = Descriptors.blendAlpha(0.54f, surfaceColor, onSurfaceColor);
            colors[2] = Descriptors.blendAlpha(0.38f, surfaceColor, onSurfaceColor);
            colors[3] = Descriptors.blendAlpha(0.38f, surfaceColor, onSurfaceColor);
            this.themeTintList = new ColorStateList(stateSets, colors);
        }
        return this.themeTintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.useMaterialThemeColors && getButtonTintList() == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            setButtonTintList(getMaterialThemeColorsTintList());
        } else {
            // Turning the flag off sets a null tint list, which removes any tint on the button,
            // including one set elsewhere.
            setButtonTintList((ColorStateList) null);
        }
    }

    static {
        int[][] states = new int[4][];
        states[0] = new int[]{16842910, 16842912};
        states[1] = new int[]{16842910, -16842912};
        states[2] = new int[]{-16842910, 16842912};
        states[3] = new int[]{-16842910, -16842912};
        stateSets = states;
    }
}
