/*
 * Adapts a choice-toggle callback to a two-argument function that updates a TtdFilterViewModel,
 * with the behaviour picked by caseIndex. Each handled case reads an option index from p1 and a
 * selected flag from p2. It marks that option through withSelected and passes the result to
 * selectChoice. Only cases 12 and 13 are handled, and any other caseIndex throws
 * IllegalStateException when invoked.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import android.app.RemoteAction
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.textclassifier.TextClassification
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType
import com.velvizo.android.ttd.domain.model.filter.filtertypes.FilterType
import com.velvizo.android.ttd.domain.model.filter.filtertypes.LanguageChoiceFilter
import com.velvizo.android.ttd.domain.model.filter.options.ChoiceOption
import com.velvizo.android.ttd.domain.model.filter.options.LocaleChoiceOption
import com.velvizo.android.ttd.ui.filter.TtdFilterViewModel
import com.velvizo.android.ttd.ui.filter.viewdata.ShowMultiChoiceBottomSheetState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.node.ComposeUiNode
import androidx.appcompat.view.menu.MenuBuilder

class SwitchLambda6(
    val caseIndex: Int,
    val receiver: Any?,
    val argument: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Both secondary constructors drop their ignored Int and reorder their arguments into the
     * primary constructor; here modifier becomes argument.
     */
    constructor(ignored: Int, caseIndex: Int, modifier: Modifier, receiver: Any?) : this(caseIndex, receiver, modifier)

    /**
     * Same as the primary constructor, but with receiver and argument first and caseIndex last.
     */
    constructor(receiver: Any?, argument: Any?, ignored: Int, caseIndex: Int) : this(caseIndex, receiver, argument)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseIndex) {
            12 -> {
                val viewModel = receiver as TtdFilterViewModel
                val state = argument as ShowMultiChoiceBottomSheetState
                val index = p1 as Int
                val selected = p2 as Boolean
                // Example: invoked with (2, true), option 2 of the sheet state is passed as
                // selected under the state's filterType.
                viewModel.selectChoice(state.filterType, (state.options[index] as ChoiceOption).withSelected(selected))
                Unit
            }
            13 -> {
                val viewModel = receiver as TtdFilterViewModel
                val filter = argument as LanguageChoiceFilter
                val index = p1 as Int
                val selected = p2 as Boolean
                // Unlike case 12, the filter type here is always LANGUAGES and the options must be
                // LocaleChoiceOption.
                viewModel.selectChoice(FilterType.LANGUAGES, (filter.options[index] as LocaleChoiceOption).withSelected(selected))
                Unit
            }
            else -> error("SwitchLambda6 caseIndex $caseIndex is in SwitchLambda6Pending.kt")
        }
    }
}
