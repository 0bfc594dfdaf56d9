/*
 * Stores citation and pre-chat data through DAO helpers, and runs one animation step while keeping
 * a float slot in sync. Both store functions go item by item and write each parent row before the
 * rows that point to it. runAndSyncValue puts NaN in the slot, runs the block runner, then copies
 * the animated value back.
 */
package unnamed

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitationContent
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListField
import java.util.UUID
import java.util.concurrent.CancellationException
import androidx.lifecycle.BlockRunner

// Maps every citation of the content and stores the results, one citation after the other.
internal suspend fun mapCitationsOf(
  content: CitationContent,
  locale: String,
  citationMapper: CitationStore,
) {
  // Each citation is mapped and written before the next one starts. An empty list writes nothing.
  content.citations.forEach { citation ->
    val mapped = CitationEntityMapper.map(citation, locale, StoreSuspendLambda(citationMapper, null, 9))
    DaoCalls.insert(citationMapper.database().citationDao(), mapped.citation)
    // A citation with no reference stores only its own row. Otherwise the reference entity goes in
    // before its children.
    mapped.reference?.let { reference ->
      DaoCalls.insert(citationMapper.database().referenceDao(), reference.entity)
      DaoCalls.insertAll(citationMapper.database().referenceChildDao(), reference.children)
    }
  }
}

internal suspend fun saveChoiceLists(
  dataModels: List<*>,
  conversationId: UUID,
  store: ConversationStore,
) {
  // Write transaction on the pre-chat field database, scoped to this conversation
  DbCalls.perform(store.database().preChatFieldDao().db, false, true, ConversationScopedBlock(conversationId, 1))

  // Every data model is mapped here, not just the ChoiceListField ones, and only after the
  // transaction call above.
  DaoCalls.insertAll(
    store.database().preChatFieldDao(),
    Mappers.map(dataModels, ConversationScopedBlock(conversationId, 2))
  )

  // Save choice lists
  dataModels.filterIsInstance<ChoiceListField>().forEach { dataModel ->
    val choiceList = dataModel.choiceList
    DaoCalls.insert(
      store.database().choiceListDao(),
      ChoiceListEntity(
        dataModel.name,
        choiceList.choiceListId,
        conversationId
      )
    )
    // The values carry the same choiceListId and conversationId as the list row inserted just
    // before.
    DaoCalls.insertAll(
      store.database().choiceListValueDao(),
      Mappers.map(
        choiceList.choiceListValues,
        ChoiceListValueMapping(3, choiceList.choiceListId, conversationId)
      )
    )
  }
}

internal suspend fun runAndSyncValue(
  slot: FloatSlot,
  runner: BlockRunner,
  animatedValue: AnimatedValue,
  callback: (Boolean) -> Unit,
  scope: TaskScope,
  firstHolder: StateHolder,
  secondHolder: StateHolder,
) {
  try {
    slot.put(Float.NaN)
    runner.run(AnimationStepLambda(firstHolder, secondHolder, animatedValue, 11))
    // currentValue is cast to Number, so a non-numeric value throws here and the callback is
    // skipped.
    slot.put((animatedValue.currentValue() as Number).toFloat())
    // The callback gets false only when the run completes normally. Cancellation goes to the catch
    // instead, and other exceptions propagate.
    callback(false)
  } catch (e: CancellationException) {
    // On cancellation, hand the remaining work to a new coroutine in the given scope
    Launcher.launch(scope, block = SettleLambda(animatedValue, slot, firstHolder, secondHolder, null, 5))
  }
}
