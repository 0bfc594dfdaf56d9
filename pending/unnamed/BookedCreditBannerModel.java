/*
 * Epoxy model for a booked-credit banner that adds itself to a controller, reports changes around
 * binding through validateStateUnchanged, and defines value equality and hashing. Equality covers
 * the booked credit, four automation IDs, whether a click listener is set, and four margins. The
 * other lifecycle hooks only cast their argument to CallbackBlock and do nothing more. withNumbers
 * and withValues pass their numbers to the superclass and return this for chaining.
 */
package unnamed;

import com.airbnb.epoxy.EpoxyController;
import com.velvizo.android.credits.domain.models.BookedCreditInfo;

public final class BookedCreditBannerModel extends CreditBannerModel implements BookingTicketDetailsIconTextModelBuilder {

    @Override
    public final void onViewDetached(ModelHolder holder) {
        // The cast is the whole body: a holder of another type throws ClassCastException, and any
        // CallbackBlock is accepted with no effect.
        CallbackBlock block = (CallbackBlock) holder;
    }

    @Override
    public final void onViewAttached(ModelHolder holder) {
        CallbackBlock block = (CallbackBlock) holder;
    }

    @Override
    public final void onViewRecycled(ModelHolder holder) {
        CallbackBlock block = (CallbackBlock) holder;
    }

    /**
     * Same as withValues but typed to return BookedCreditBannerModel, so chained calls keep this
     * class's methods.
     */
    public final BookedCreditBannerModel withNumbers(Number[] args) {
        super.withValues(args);
        return this;
    }

    @Override
    public final void onModelChangedDuringBind(int position, Object model) {
        CallbackBlock block = (CallbackBlock) model;
        // Passes the position and a message naming the bind call as the point where the change
        // happened.
        validateStateUnchanged(position, "The model was changed during the bind call.");
    }

    @Override
    public final void onModelChangedBeforeBind(int position, Object model) {
        CallbackBlock block = (CallbackBlock) model;
        // Same check as onModelChangedDuringBind, with a message naming the window between adding
        // to the controller and binding.
        validateStateUnchanged(position, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void addTo(EpoxyController epoxyController) {
        // The model is added to the controller before onAddedToController is told about it.
        epoxyController.addInternal(this);
        onAddedToController(epoxyController);
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            // Besides being the same class, the superclass's own fields must match before the
            // fields here are compared.
            if (o instanceof BookedCreditBannerModel && super.equals(o)) {
                CreditBannerModel internalBookedCreditBannerModel = (BookedCreditBannerModel) o;
                // Each nullable field matches when both sides are null or when equals returns
                // true.
                BookedCreditInfo bookedCreditInfo = this.bookedCredit;
                if ((bookedCreditInfo != null ? bookedCreditInfo.equals(internalBookedCreditBannerModel.bookedCredit) : internalBookedCreditBannerModel.bookedCredit == null)) {
                    String str = this.automationId;
                    if ((str != null ? str.equals(internalBookedCreditBannerModel.automationId) : internalBookedCreditBannerModel.automationId == null)) {
                        String str2 = this.titleAutomationId;
                        if ((str2 != null ? str2.equals(internalBookedCreditBannerModel.titleAutomationId) : internalBookedCreditBannerModel.titleAutomationId == null)) {
                            String str3 = this.subtitleAutomationId;
                            if ((str3 != null ? str3.equals(internalBookedCreditBannerModel.subtitleAutomationId) : internalBookedCreditBannerModel.subtitleAutomationId == null)) {
                                String str4 = this.amountAutomationId;
                                // The click listener counts only as set or unset, so two models
                                // with different listeners but equal other fields are equal; the
                                // four margins must match exactly.
                                if (((str4 != null ? str4.equals(internalBookedCreditBannerModel.amountAutomationId) : internalBookedCreditBannerModel.amountAutomationId == null) && (this.onClickListener == null) == (internalBookedCreditBannerModel.onClickListener == null) && this.startMargin == internalBookedCreditBannerModel.startMargin && this.endMargin == internalBookedCreditBannerModel.endMargin && this.topMargin == internalBookedCreditBannerModel.topMargin && this.bottomMargin == internalBookedCreditBannerModel.bottomMargin)) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the same fields as equals in the same order, with the listener as 0 or 1, so equal
        // models get equal hash codes.
        int result = super.hashCode() * 28629151;
        BookedCreditInfo bookedCreditInfo = this.bookedCredit;
        int result2 = (result + (bookedCreditInfo != null ? bookedCreditInfo.hashCode() : 0)) * 31;
        String str = this.automationId;
        int result3 = (result2 + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.titleAutomationId;
        int result4 = (result3 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.subtitleAutomationId;
        int result5 = (result4 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.amountAutomationId;
        return (((((((((result5 + (str4 != null ? str4.hashCode() : 0)) * 31) + (this.onClickListener == null ? 0 : 1)) * 31) + this.startMargin) * 31) + this.endMargin) * 31) + this.topMargin) * 31 + this.bottomMargin;
    }

    @Override
    public final BaseListModel withId(long id) {
        super.withId(id);
        return this;
    }

    @Override
    public final BaseListModel withValues(Number[] args) {
        super.withValues(args);
        return this;
    }

    @Override
    public final String toString() {
        // The click listener is left out, and the superclass's text is appended after the closing
        // brace.
        return "BookedCreditBannerItem_{bookedCredit=" + this.bookedCredit + ", automationId=" + this.automationId + ", titleAutomationId=" + this.titleAutomationId + ", subtitleAutomationId=" + this.subtitleAutomationId + ", amountAutomationId=" + this.amountAutomationId + ", startMargin=" + this.startMargin + ", endMargin=" + this.endMargin + ", topMargin=" + this.topMargin + ", bottomMargin=" + this.bottomMargin + "}" + super.toString();
    }

    @Override
    public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleTop, int visibleBottom, Object model) {
        // The visibility percentages and bounds are not read.
        CallbackBlock block = (CallbackBlock) model;
    }

    @Override
    public final void onModelUnbound(int position, Object model) {
        CallbackBlock block = (CallbackBlock) model;
    }

    @Override
    public final void onModelDetached(Object obj) {
        CallbackBlock block = (CallbackBlock) obj;
    }
}
