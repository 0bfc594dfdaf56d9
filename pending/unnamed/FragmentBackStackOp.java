/*
 * Holds a request to pop a FragmentManager's back stack by name or entry index with flags.
 * isCompatible returns false when the manager's field A holds a fragment, the name is null, the
 * index is negative and that fragment's child manager returns true from T(-1, 0). In every other
 * case it passes the two lists, name, index and flags to popBackStackState and returns that
 * result.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

public final class FragmentBackStackOp implements Compatibility {
    public final FragmentManager transaction;
    public final String name;
    public final int entryIndex;
    public final int flags;

    public FragmentBackStackOp(FragmentManager fragmentManager, String name, int entryIndex, int flags) {
        this.transaction = fragmentManager;
        this.name = name;
        this.entryIndex = entryIndex;
        this.flags = flags;
    }

    @Override
    public final boolean isCompatible(ArrayList arrayList, ArrayList arrayList2) {
        Fragment fragment = this.transaction.A;
        if (fragment != null && this.entryIndex < 0 && this.name == null && fragment.getChildFragmentManager().T(-1, 0)) {
            return false;
        }
        int index = this.entryIndex;
        int opFlags = this.flags;
        return this.transaction.popBackStackState(arrayList, arrayList2, this.name, index, opFlags);
    }
}
