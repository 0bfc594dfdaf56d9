/*
 * Maps the ordinals of Ltr and Rtl to switch cases 1 and 2; any other TextDirection ordinal, or a
 * constant missing at run time, stays 0.
 */
package unnamed;

import androidx.compose.ui.text.style.TextDirection;

public abstract class TextDirectionMappings {
    public static final int[] $SwitchMap$unnamed$TextDirection;

    static {
        int[] iArr = new int[TextDirection.values().length];
        try {
            iArr[TextDirection.Ltr.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[TextDirection.Rtl.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$unnamed$TextDirection = iArr;
    }
}
