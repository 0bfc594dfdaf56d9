/*
 * Debug activity that lists recorded Accertify transactions using its own Hilt component. onCreate
 * first prepares the saved-state holder, then reads the transaction history from the view model's
 * storage, sorts it, and publishes it as AccertifyTransactionHistoryState before setting Compose
 * content. The view model is a plain Lazy field, so the first read in onCreate creates it, after
 * the Hilt setup in initOnCreate.
 */
package com.velvizo.android.debugpanel.accertify

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager
import unnamed.AccertifyHistoryLambda
import unnamed.AccertifyTransactionHistoryItemData
import unnamed.AccertifyTransactionHistoryState
import dagger.hilt.android.internal.managers.ActivityComponentManager
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import unnamed.ActivityInjector as ContextAvailableListener
import unnamed.OrderingComparator
import unnamed.TransactionIdHolder
import androidx.lifecycle.ViewModelProvider
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

class AccertifyTransactionHistoryActivity : ComponentActivity(), GeneratedComponentManager<Any> {

    @Volatile
    @JvmField
    var componentManager: ActivityComponentManager? = null

    @JvmField
    val componentLock = Any()

    @JvmField
    var injected = false

    init {
        addOnContextAvailableListener(ContextAvailableListener(this, 2))
    }

    override fun generatedComponent(): Any =
        getComponentManager().generatedComponent()

    // Created once on first use, guarded by componentLock.
    fun getComponentManager(): ActivityComponentManager =
        componentManager ?: synchronized(componentLock) {
            // The second null check under the lock stops concurrent callers from creating two
            // managers.
            componentManager ?: ActivityComponentManager(this).also { componentManager = it }
        }

    fun initOnCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Default creation extras go only to an invalid holder; a holder that is already valid is
        // not touched.
        getComponentManager().savedStateHandleHolder.let { if (it.isInvalid) it.setExtras(defaultViewModelCreationExtras) }
    }

    /**
     * Wrapping the default factory with Hilt's activity factory lets viewModels() build the
     * injected TransactionIdHolder.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() =
        DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        initOnCreate(savedInstanceState)
        // Publish the recorded transactions, sorted, as history items.
        val transactions = viewModel.value.transactionIdStorage.getTransactionHistory().sortedWith(OrderingComparator(6))
        // Assigning stateFlow.value replaces the whole state on each onCreate, so a recreated
        // activity rebuilds the list instead of adding to it; each item keeps only transactionId
        // and timestamp.
        viewModel.value.stateFlow.value = AccertifyTransactionHistoryState(
            transactions.map { AccertifyTransactionHistoryItemData(it.transactionId, it.timestamp) }
        )
        enableEdgeToEdge()
        setContent(content = composableLambdaInstance(1427659260, true, AccertifyHistoryLambda(this, 1)) as @Composable () -> Unit)
    }

    override fun onDestroy() {
        super.onDestroy()
        getComponentManager().savedStateHandleHolder.clear()
    }

    /**
     * Stored as a Lazy rather than delegated, so callers read it through .value; nothing is
     * created until the first read.
     */
    @JvmField
    val viewModel: Lazy<TransactionIdHolder> = viewModels()

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
