package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/**
 * The context wrapper under the name the Hilt fragment bases give it (HiltMagicLinkExpiryFragment,
 * HiltReportFragment, HiltBookingHistoryFragment): the fragment context wrapper itself.
 */
public final class HiltContextWrapper extends FragmentContextWrapper {
    public HiltContextWrapper(final LayoutInflater inflater, final Fragment frag) {
        super(inflater, frag);
    }

    public HiltContextWrapper(final Context base, final Fragment frag) {
        super(base, frag);
    }
}
