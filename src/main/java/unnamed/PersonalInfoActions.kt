/*
 * Bundles seven UiAction handlers and gives the bundle value equality. Two instances are equal
 * when every handler equals its counterpart. hashCode and toString use the same seven fields in
 * declaration order.
 */
package unnamed

class PersonalInfoActions(
    val onResume: UiAction,
    val onBackPress: UiAction,
    val onAddOrEditNameClick: UiAction,
    val onAddOrEditEmailClick: UiAction,
    val onAddOrEditPhoneNumberClick: UiAction,
    val onAddOrEditDobClick: UiAction,
    val onAddOrEditHometownClick: UiAction
) {
    override fun toString(): String {
        return "PersonalInfoActions(onResume=" + this.onResume + ", onBackPress=" + this.onBackPress + ", onAddOrEditNameClick=" + this.onAddOrEditNameClick + ", onAddOrEditEmailClick=" + this.onAddOrEditEmailClick + ", onAddOrEditPhoneNumberClick=" + this.onAddOrEditPhoneNumberClick + ", onAddOrEditDobClick=" + this.onAddOrEditDobClick + ", onAddOrEditHometownClick=" + this.onAddOrEditHometownClick + ")"
    }

    /**
     * The identity check returns early; otherwise each handler's own equals decides, and the first
     * mismatch ends the comparison.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || (other is PersonalInfoActions &&
            this.onResume == other.onResume &&
            this.onBackPress == other.onBackPress &&
            this.onAddOrEditNameClick == other.onAddOrEditNameClick &&
            this.onAddOrEditEmailClick == other.onAddOrEditEmailClick &&
            this.onAddOrEditPhoneNumberClick == other.onAddOrEditPhoneNumberClick &&
            this.onAddOrEditDobClick == other.onAddOrEditDobClick &&
            this.onAddOrEditHometownClick == other.onAddOrEditHometownClick)
    }

    /**
     * Folds the fields with multiplier 31, and Int overflow wraps without error. Example: if
     * onResume hashes to 1, onBackPress to 2 and the rest to 0, the result is 33 times 31^5, which
     * is 944761983.
     */
    override fun hashCode(): Int {
        return ((((((this.onResume.hashCode() * 0x1f + this.onBackPress.hashCode()) * 0x1f + this.onAddOrEditNameClick.hashCode()) * 0x1f + this.onAddOrEditEmailClick.hashCode()) * 0x1f + this.onAddOrEditPhoneNumberClick.hashCode()) * 0x1f + this.onAddOrEditDobClick.hashCode()) * 0x1f + this.onAddOrEditHometownClick.hashCode())
    }
}
