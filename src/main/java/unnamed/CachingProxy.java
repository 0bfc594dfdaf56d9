/*
 * Abstract type whose only member is a getter for a Coil ImagePainter.
 */
package unnamed;

import coil3.compose.ImagePainter;

public abstract class CachingProxy {
    public abstract ImagePainter getPainter();
}
