/*
 * A singleton analytics event named from the contact-support channel's automation name plus
 * "_bottom_sheet_btn_call_support". Equality is by type alone, so all instances are equal and
 * share a fixed hash code.
 */
package unnamed;

public final class ContactSupportBottomSheetCallSupportButton extends AnalyticsEvent3 {
    public static final ContactSupportBottomSheetCallSupportButton INSTANCE = new ContactSupportBottomSheetCallSupportButton(SupportChannel.CONTACT_SUPPORT.getAutomationName() + "_bottom_sheet_btn_call_support", 2);

    public ContactSupportBottomSheetCallSupportButton(String str, int i) {
        super(str, i);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof ContactSupportBottomSheetCallSupportButton;
        }
        return true;
    }

    public final int hashCode() {
        return 66184471;
    }

    public final String toString() {
        return "ContactSupportBottomSheetCallSupportButton";
    }
}
