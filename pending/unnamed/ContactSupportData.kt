/*
 * Holds the settings and three click callbacks for a contact-support entry, together with a fixed
 * support type and two fixed test ids. equals, hashCode and toString include these fixed fields
 * alongside the constructor values. createHost only exposes the type.
 */
package unnamed

class ContactSupportData(
  val isTelephonyAvailable: Boolean,
  val isSalesforceEnabled: Boolean,
  val onDisclaimerLinkClicked: BookingDetailsReferenceAdapter,
  val onChatNowButtonClick: BookingDetailsReferenceAdapter,
  val onCallAgentButtonClick: BookingActionRunner2,
) : ComposeHelpers3() {
  val type: SupportType = SupportType.CONTACT_SUPPORT
  val callSupportButtonTestId: String = ContactSupportBottomSheetCallSupportButton.testId
  val salesForceButtonTestId: String = ContactSupportBottomSheetSalesForceButton.testId

  override fun equals(other: Any?): Boolean {
    if (this !== other) {
      if (other !is ContactSupportData) return false
      // The fixed fields are compared first, even though every instance sets them to the same
      // values.
      if (this.type != other.type || this.callSupportButtonTestId != other.callSupportButtonTestId || this.salesForceButtonTestId != other.salesForceButtonTestId) return false
      if (isTelephonyAvailable != other.isTelephonyAvailable || isSalesforceEnabled != other.isSalesforceEnabled || onDisclaimerLinkClicked != other.onDisclaimerLinkClicked || onChatNowButtonClick != other.onChatNowButtonClick || onCallAgentButtonClick != other.onCallAgentButtonClick) return false
    }
    return true
  }

  /**
   * Folds the fields in the order type, call test id, salesforce test id, telephony flag and
   * salesforce flag, passing 31 at each step. The three callback hashes are then added, with a
   * multiply by 31 after each one. Equal objects give equal hashes only if the callbacks' own
   * hashCode agrees with their equals.
   */
  override fun hashCode(): Int =
    onCallAgentButtonClick.hashCode() + (onChatNowButtonClick.hashCode() + (onDisclaimerLinkClicked.hashCode() + HashCombiner.hashBooleanWithSeed(
      HashCombiner.hashBooleanWithSeed(
        hashString(
          hashString(
            this.type.hashCode() * 31,
            31,
            callSupportButtonTestId
          ), 31, salesForceButtonTestId
        ), 31, isTelephonyAvailable
      ), 31, isSalesforceEnabled
    )) * 31) * 31

  /**
   * Returns the fixed CONTACT_SUPPORT type, whatever the flags are.
   */
  override fun createHost(): SupportType = this.type

  override fun toString(): String =
    "ContactSupportData(type=" + this.type + ", callSupportButtonTestId=" + callSupportButtonTestId + ", salesForceButtonTestId=" + salesForceButtonTestId + ", isTelephonyAvailable=" + isTelephonyAvailable + ", isSalesforceEnabled=" + isSalesforceEnabled + ", onDisclaimerLinkClicked=" + onDisclaimerLinkClicked + ", onChatNowButtonClick=" + onChatNowButtonClick + ", onCallAgentButtonClick=" + onCallAgentButtonClick + ")"
}
