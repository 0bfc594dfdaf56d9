package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/**
 * The fragment context wrapper under the name InjectedFragmentBase (AddTravellerFragment's Hilt base) gives it: the
 * fragment context wrapper itself.
 */
public final class AttachedContextWrapper extends FragmentContextWrapper {
    public AttachedContextWrapper(final LayoutInflater inflater, final Fragment frag) {
        super(inflater, frag);
    }

    public AttachedContextWrapper(final Context base, final Fragment frag) {
        super(base, frag);
    }
}
