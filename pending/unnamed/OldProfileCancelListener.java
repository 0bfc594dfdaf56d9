package unnamed;

import android.content.DialogInterface;

import com.velvizo.android.profile.ui.profilemain.OldProfileFragment;

import java.util.List;

/**
 * Cancels the dialog whichever button was pressed; the button index is ignored.
 */
public final class OldProfileCancelListener implements DialogInterface.OnClickListener {
   @Override
   public final void onClick(DialogInterface dialogInterface, int i) {
      // Reading the static field makes sure the fragment class is initialized.
      List unused = OldProfileFragment.unstableVersionTypes;
      dialogInterface.cancel();
   }
}
