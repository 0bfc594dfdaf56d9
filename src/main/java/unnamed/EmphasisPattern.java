package unnamed;

import kotlin.text.Regex;

public abstract class EmphasisPattern {
    /**
     * Alternation tries ** before a single marker, and \\1 forces the same closing marker.
     */
    public static final Regex emphasisRegex = new Regex("(\\*\\*|[\\*_])(.*?)\\1");
}
