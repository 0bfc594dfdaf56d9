/*
 * Abstract Spannable base with no members; concrete subclasses implement its methods.
 */
package unnamed;

import android.text.Spannable;

public abstract class SpannableText implements Spannable {}
