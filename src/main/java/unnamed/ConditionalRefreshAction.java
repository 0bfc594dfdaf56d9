/*
 * Refreshes the conversations list through ConversationsViewModel.refreshConversations; variant 0
 * does so only while isInitialLoad is true, and any other variant always does.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalRefreshAction implements Function0 {
   public final int variant;
   public final ConversationsViewModel viewModel;

   public ConditionalRefreshAction(ConversationsViewModel viewModel, int variant) {
      this.variant = variant;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      switch(this.variant) {
         case 0:
            {
               ConversationsViewModel viewModel = this.viewModel;
               // Once the initial load is over, variant 0 does nothing and just returns Unit.
               if (viewModel.isInitialLoad()) {
                  ConversationsViewModel.refreshConversations(viewModel, false, 7);
               }

               return Unit.INSTANCE;
            }
         default:
            ConversationsViewModel.refreshConversations(this.viewModel, false, 3);
            return Unit.INSTANCE;
      }
   }
}
