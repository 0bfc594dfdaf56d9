// Library copy of AndroidX AppCompat's AppCompatDialogFragment (AppCompatDialog per theme; setupDialog's no-title / no-input styles); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import android.app.Dialog;
import android.os.Bundle;

public class ThemedDialogFragment extends androidx.fragment.app.i {
    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        return new ThemedDialog(getTheme(), getContext());
    }

    @Override
    public final void setupDialog(Dialog dialog, int i) {
        // Styles 1 and 2 set helper mode 1; style 3 also adds window flags 24; any other style
        // leaves a ThemedDialog untouched.
        if (!(dialog instanceof ThemedDialog)) {
            super.setupDialog(dialog, i);
            return;
        }
        ThemedDialog themedDialog = (ThemedDialog) dialog;
        if (i != 1 && i != 2) {
            if (i != 3) {
                return;
            }
            dialog.getWindow().addFlags(24);
        }
        themedDialog.getHelper().setMode(1);
    }
}
