/*
 * Groups the four TtdFilterAction handlers: three buttons and resume.
 */
package unnamed

internal data class TtdFilterCallbacks(
    val onShowResultsBtnClick: TtdFilterAction,
    val onClearAllBtnClick: TtdFilterAction,
    val onCloseBtnClick: TtdFilterAction,
    val onResume: TtdFilterAction,
)
