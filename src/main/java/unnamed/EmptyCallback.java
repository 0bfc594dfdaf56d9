/*
 * Nested scroll connection that keeps every interface default, so it consumes no scroll.
 */
package unnamed;

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

public final class EmptyCallback implements NestedScrollConnection {}
