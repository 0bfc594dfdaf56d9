package unnamed;

import com.velvizo.mobile.android.R;

/**
 * The view ids of the booking tickets screen's call-to-action buttons (the wallet pass button of
 * BookingTicketsInfoModel, the ticket and voucher cards' buttons through BookingAction's actionIcon),
 * by which a run or a test finds each button.
 */
public enum CtaIcon {
    BTN_GET_WALLET_PASS(R.id.btn_get_wallet_pass),
    BTN_TICKET_DETAILS(R.id.btn_ticket_details),
    BTN_DEPARTURE_DETAILS(R.id.btn_departure_details),
    BTN_DOWNLOAD_TICKET_PDF(R.id.btn_download_ticket_pdf),
    BTN_DOWNLOAD_VOUCHER(R.id.btn_download_voucher);

    private final int idRes;

    CtaIcon(int idRes) {
        this.idRes = idRes;
    }

    public int getIdRes() {
        return idRes;
    }
}
