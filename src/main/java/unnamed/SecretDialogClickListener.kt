/*
 * Handles a click on any dialog button by comparing the typed text with OldDebugSecretView.SECRET
 * decoded as UTF-8. On a match it saves debug_menu_visible as true; if a clickSequenceEnd callback
 * is set, it also makes the view unclickable and runs the callback. A mismatch does nothing.
 */
package unnamed

import android.content.DialogInterface
import com.velvizo.android.profile.ui.profilemain.components.OldDebugSecretView
import com.velvizo.android.uicomponents.primitives.textfields.VtrEditText

class SecretDialogClickListener(
    private val input: VtrEditText,
    private val secretView: OldDebugSecretView,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        if (java.lang.String.valueOf(input.getText()) == OldDebugSecretView.SECRET.decodeToString()) {
            val view = this.secretView
            val editor = view.helper.preferences.edit()
            editor.putBoolean("debug_menu_visible", true)
            editor.apply()
            val onClick = view.clickSequenceEnd
            if (onClick != null) {
                view.setClickable(false)
                onClick.invoke()
            }
        }
    }
}
