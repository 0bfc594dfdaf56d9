/*
 * Base class for list item decorations in which each newer overload forwards to an older
 * deprecated one, so a subclass can override either form. The defaults add no space and draw
 * nothing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemDecorationBase {

   @Deprecated
   public void getItemOffsets(@NonNull Rect outRect, int position, @NonNull RecyclerView parent) {
      // All four offsets are set to zero, so the item gets no extra space.
      outRect.set(0, 0, 0, 0);
   }

   public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerState state) {
      // The position comes from the view's holder through its layout params, so the view must
      // carry ItemLayoutParams.
      this.getItemOffsets(outRect, ((ItemLayoutParams)view.getLayoutParams()).viewHolder.getLayoutPosition(), parent);
   }

   @Deprecated
   public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent) {
   }

   public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerState state) {
      // The state is dropped; a subclass that needs it must override this overload.
      this.onDraw(canvas, parent);
   }

   @Deprecated
   public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent) {
   }

   public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerState state) {
      this.onDrawOver(canvas, parent);
   }
}
