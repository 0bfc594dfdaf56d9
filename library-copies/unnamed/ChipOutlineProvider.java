// Library copy of Material Components' Chip outline provider (the chip drawable's outline, or a zero-alpha one); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

public final class ChipOutlineProvider extends ViewOutlineProvider {
  public final Chip chip;

  public ChipOutlineProvider(Chip chip) {
    this.chip = chip;
  }

  @Override
	public final void getOutline(View view, Outline outline) {
    // Null-checked, because the outline must still be set when there is no drawable.
    ChipBackgroundDrawable drawable = this.chip.f;
    if (drawable != null) {
      drawable.getOutline(outline);
    } else {
      // A zero-alpha outline is produced when no drawable exists.
      outline.setAlpha(0.0f);
    }
  }
}
