/*
 * Top bar state: a filled flag for the save button, plus callbacks for back, save and share.
 */
package unnamed

public data class PdpTopNavBarState(
    val onBackBtnClick: () -> Unit,
    val saveButtonFilled: Boolean,
    val onSaveBtnClick: () -> Unit,
    val onShareBtnClick: () -> Unit,
)
