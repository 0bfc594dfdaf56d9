/*
 * Picks a MessageContent from three flags. Bits of the first argument drop later arguments: bit 4
 * treats isClickable as false, and bit 0x10 treats the label as null.
 */
package unnamed;

import com.velvizo.android.uicomponentscompose.util.UiText;

public abstract class MessageContentFactory {
    public static MessageContent createMessage(int lastHour, String lastHourLabel, boolean potentialError, boolean errorText, boolean isClickable) {
        var currentHour = ((lastHour) & 4) != 0 ? false : isClickable;
        String lastHourMinute = ((lastHour) & 0x10) != 0 ? null : lastHourLabel;
        // The order matters: a hidden result beats potentialError, which beats errorText. With
        // none of them set, the result is null.
        if (currentHour) {
            return HiddenMessage.INSTANCE;
        }
        if (potentialError) {
            UiText.DynamicString text = null;
            if (lastHourMinute != null) {
                text = new UiText.DynamicString(lastHourMinute);
            }
            return new TextMessage(text);
        }
        if (errorText) {
            return NoMessage.INSTANCE;
        }
        return null;
    }
}
