/*
 * A ProfileUpdate for the generic error: any two instances are equal, and the hash is that of the
 * R.string.orion_error_somethingWentWrong id.
 */
package unnamed;

import com.velvizo.mobile.android.R;

public final class ShowGenericError extends ProfileUpdate {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowGenericError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(R.string.orion_error_somethingWentWrong);
    }

    @Override
    public final String toString() {
        return "ShowError(errorMsgResId=2132017802)";
    }
}
