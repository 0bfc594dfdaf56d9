// Library copy of AndroidX AppCompat SearchView's two runnables (update focused state; release the suggestions cursor); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import androidx.appcompat.widget.SearchView;

public final class SearchViewTask implements Runnable {
   public final int kind;
   public final SearchView searchView;

   public SearchViewTask(SearchView searchView, int kind) {
      this.kind = kind;
      this.searchView = searchView;
   }

   @Override
   public final void run() {
      // Kind 0 calls s(); any other kind clears the suggestion data, but only for a
      // CursorSuggestionsSource.
      switch(this.kind) {
         case 0:
            this.searchView.s();
            break;
         default:
            SuggestionsSource callback = this.searchView.R;
            if (callback instanceof CursorSuggestionsSource) {
               callback.changeData(null);
            }
            break;
      }
   }
}
