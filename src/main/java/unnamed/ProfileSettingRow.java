package unnamed;

import com.velvizo.android.uicomponents.primitives.VtrDivider;
import com.velvizo.android.uicomponents.primitives.text.VtrTextView;

/**
 * A profile settings row (VtrProfileSectionRow, VtrProfileSubsectionRow): a label, a value and a
 * divider, as the rows and applyLabelAttributes use them.
 */
public interface ProfileSettingRow {
    VtrTextView getTxtSettingLabel();

    VtrTextView getTxtSettingValue();

    VtrDivider getDivider();

    /** Whether the row shows its label capitalized. */
    boolean getCapitalizeLabel();

    void setDividerVisibility(boolean visible);

    void setValueText(CharSequence text);

    void setLabelText(CharSequence text, boolean joinWords);
}
