/*
 * Compose modifier node that adds the semantics built by block, unless suppressed is set, and
 * always asks for descendant semantics to be merged into it. getValue returns a fixed key,
 * MultiTypeAdapter.ADAPTER_9, set in the constructor.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.ui.Modifier;

public final class MergingSemanticsNode extends Modifier.Node implements ValueSupplier2, SemanticsModifier3 {
   // When set, the semantics block is not applied.
   public boolean suppressed;
   public MultiActionLambda3 block;
   public final MultiTypeAdapter key;

   public MergingSemanticsNode(MultiActionLambda3 block) {
      this.block = block;
      this.key = MultiTypeAdapter.ADAPTER_9;
   }

   @Override
   public final Object getValue() {
      return this.key;
   }

   @Override
   public final void applySemantics(SemanticsPropertyReceiver scope) {
      if (!this.suppressed) {
         this.block.invoke(scope);
      }

   }

   @Override
   public final boolean getShouldMergeDescendantSemantics() {
      return true;
   }
}
