/*
 * Bundles a case number and two captured values into one function object which, when invoked with
 * a SQLiteConnection, inserts a list through an adapter held by a DAO-like object. The caller
 * fixes the case at construction. invoke then casts firstArg and secondArg to the types that case
 * expects and passes the connection through. Any mismatch surfaces at invoke time, not at
 * construction.
 */
package unnamed

import android.view.View
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.velvizo.android.booking.ui.common.data.MmbBooking
import com.velvizo.android.booking.ui.common.data.MmbData
import com.velvizo.android.explore.data.dtos.explore.ExploreSection
import com.velvizo.android.viatorql.dtos.booking.BookingTraveller
import com.velvizo.android.viatorql.dtos.booking.BookingTravellersDetail
import com.velvizo.android.viatorql.dtos.explore.ExploreSectionId
import com.velvizo.android.viatorql.dtos.shared.AgeGroup
import com.velvizo.android.viatorql.dtos.shared.Destination
import okhttp3.internal.cache.DiskLruCache
import java.io.IOException
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import androidx.collection.ArrayMap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.room.RawQuery
import androidx.compose.ui.text.input.SetComposingRegionCommand
import androidx.compose.ui.text.input.SetComposingTextCommand
import androidx.room.Update

/**
 * caseIndex picks the branch. firstArg and secondArg are stored untyped, so their meaning depends
 * entirely on caseIndex.
 */
class CaseDispatchFunction(
    val caseIndex: Int,
    val firstArg: Any?,
    val secondArg: Any?,
) : Function1<Any?, Any?> {
    /**
     * Returns whatever the chosen insert returns. Only cases 13, 20, 22 and 23 match, so a
     * caseIndex of 21, for example, reaches error() and throws IllegalStateException naming 21.
     */
    override fun invoke(p0: Any?): Any? = when (caseIndex) {
        13 -> {
            val dao = this.firstArg as DatabaseTransactor
            // Type erasure makes this cast unchecked. It only verifies that secondArg is a List,
            // so elements of the wrong type are not caught here.
            val items = this.secondArg as List<DatabaseDeployment>
            // A null or non-connection p0 throws ClassCastException before any insert runs.
            val _connection = p0 as SQLiteConnection
            dao.lruCache.insert(_connection, items)
        }
        20 -> {
            val dao = this.firstArg as ItineraryDao2
            val items = this.secondArg as List<ParticipantCrossRef>
            val _connection = p0 as SQLiteConnection
            dao.__insertAdapter.insert(_connection, items)
        }
        // Follows the same pattern, differing only in DAO type, element type and adapter field.
        22 -> {
            val dao = this.firstArg as QueryDaoImpl
            val items = this.secondArg as List<DatabaseErrorDetail>
            val _connection = p0 as SQLiteConnection
            dao.__insertAdapterOfErrorItem.insert(_connection, items)
        }
        23 -> {
            val dao = this.firstArg as EntityDao
            val items = this.secondArg as List<DatabaseErrorMessage>
            val _connection = p0 as SQLiteConnection
            dao.entityAdapter.insert(_connection, items)
        }
        // The other cases wait in CaseDispatchFunctionPending.kt.
        else -> error("CaseDispatchFunction case $caseIndex is in CaseDispatchFunctionPending.kt")
    }
}
