/*
 * Holds ALIGN_NORMAL, which aligns text to the start of its paragraph direction, as the shared
 * default layout alignment.
 */
package unnamed;

import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;

public abstract class TextLayoutDefaults {
  public static final Layout.Alignment defaultAlignment = Layout.Alignment.ALIGN_NORMAL;

  static {
    TextDirectionHeuristic textDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
  }
}
