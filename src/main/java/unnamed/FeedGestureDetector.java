/*
 * Builds and keeps an Android GestureDetector that sends touch gestures to a Braze feed gesture
 * listener, with no Handler passed.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;

import com.braze.ui.BrazeFeedFragment;

public final class FeedGestureDetector {
   public final GestureDetector detector;

   public FeedGestureDetector(Context context, BrazeFeedFragment.FeedGestureListener listener) {
      this.detector = new GestureDetector(context, listener, null);
   }
}
