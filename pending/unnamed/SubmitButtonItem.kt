/*
 * Describes a fixed submit call-to-action item with a constant automation id and string resource.
 */
package unnamed

import com.velvizo.mobile.android.R

class SubmitButtonItem : ComposableLambdas() {
    override val automationId: String = "report_btn_submit"

    override val ctaTextId: Int = R.string.velvizo_report_detail_submit

    /**
     * Every SubmitButtonItem equals every other, because the two compared strings are the same
     * constant.
     */
    override fun equals(other: Any?) = (this === other) || (other is SubmitButtonItem && "report_btn_submit" == "report_btn_submit")

    override fun hashCode(): Int {
        return R.string.velvizo_report_detail_submit.hashCode() + 141906298
    }

    override fun toString(): String {
        return "Submit(automationId=report_btn_submit, ctaTextId=2132019316)"
    }
}
