/*
 * Replays a StyledTextContent.render call with the arguments captured at construction, taking only
 * the Composer from its invocation. The second argument is ignored and Unit is returned.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class StyledTextRenderer implements Function2 {
   public final Modifier modifier;
   public final Function2 titleContent;
   public final Function2 textContent;
   public final Shape style;
   public final long containerColor;
   public final long contentColor;
   public final long titleColor;
   public final long textColor;
   public final ComposableLambda content;
   /**
    * Change flags of the captured call, kept so each replay can pass them on.
    */
   public final int changed;

   public StyledTextRenderer(Modifier modifier, Function2 titleContent, Function2 textContent, Shape style, long containerColor, long contentColor, long titleColor, long textColor, ComposableLambda content, int changed) {
      this.modifier = modifier;
      this.titleContent = titleContent;
      this.textContent = textContent;
      this.style = style;
      this.containerColor = containerColor;
      this.contentColor = contentColor;
      this.titleColor = titleColor;
      this.textColor = textColor;
      this.content = content;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Composer composer = (Composer) o;
      // Sets bit 1 of the stored flags and passes the result through updateChangedFlags before
      // handing it to render; stored flags of 6 become 7 before that call.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      StyledTextContent.render(this.modifier, this.titleContent, this.textContent, this.style, this.containerColor, this.contentColor, this.titleColor, this.textColor, this.content, composer, flags);
      return Unit.INSTANCE;
   }
}
