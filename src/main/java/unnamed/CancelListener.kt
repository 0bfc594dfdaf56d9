package unnamed

import android.content.DialogInterface

/** Cancels the [CancelOwner] when the dialog is cancelled.  */
class CancelListener(private val owner: CancelOwner) :
    DialogInterface.OnCancelListener {
    /**
     * The dialog argument may be null and is not used.
     */
    override fun onCancel(dialogInterface: DialogInterface?) {
        owner.cancel()
    }
}
