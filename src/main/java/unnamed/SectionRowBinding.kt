package unnamed

import com.velvizo.android.uicomponents.primitives.VtrDivider
import com.velvizo.android.uicomponents.primitives.text.VtrTextView

/** The views of view_profile_section_row that VtrProfileSectionRow keeps: its divider, label and value. */
class SectionRowBinding(val divider: VtrDivider, val label: VtrTextView, val value: VtrTextView)
