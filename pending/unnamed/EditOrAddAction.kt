package unnamed

import com.velvizo.mobile.android.R

// Mode 1 shows the edit label, any other mode the add label.
class EditOrAddAction(val mode: Int, override val onClick: () -> Unit)
    : LabeledAction(label = if (mode == 1) R.string.orion_edit else R.string.orion_add, onClick = onClick)
