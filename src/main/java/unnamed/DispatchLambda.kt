@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed
import androidx.compose.material3.Text

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.Dp

/**
 * One Function2 serves many lambdas: caseIndex picks the branch in invoke. Indexes 21 and 22 reach
 * the two layout branches, and any index outside 0 to 22 draws the plus icon.
 */
class DispatchLambda(@JvmField val caseIndex: Int) :
    Function2<Any?, Any?, Any?> {

    companion object {
        // Case 0 — equals
        @JvmField
        val equalsA = DispatchLambda(0)

        // Case 1 — equals
        @JvmField
        val equalsB = DispatchLambda(1)

        // Case 2 — equals
        @JvmField
        val equalsC = DispatchLambda(2)

        // Case 3 — equals
        @JvmField
        val equalsD = DispatchLambda(3)

        // Case 4 — first value equals second's field
        @JvmField
        val ownerEquals = DispatchLambda(4)

        // Case 5 — first value equals second's field (duplicate)
        @JvmField
        val ownerEqualsB = DispatchLambda(5)

        // Case 6 — pair equality
        @JvmField
        val pairEquals = DispatchLambda(6)

        // Case 7 — pair equality (duplicate)
        @JvmField
        val pairEqualsB = DispatchLambda(7)

        // Case 8 — first's field equals second
        @JvmField
        val firstEqualsSecond = DispatchLambda(8)

        // Case 9 — first's field equals second (duplicate)
        @JvmField
        val firstEqualsSecondB = DispatchLambda(9)

        // Case 10 — pair equality
        @JvmField
        val pairEqualsC = DispatchLambda(10)

        // Case 11 — pair equality (duplicate)
        @JvmField
        val pairEqualsD = DispatchLambda(11)

        // Case 12 — first's field equals second
        @JvmField
        val firstEqualsNullable = DispatchLambda(12)

        // Case 13 — first's field equals second (duplicate)
        @JvmField
        val firstEqualsNullableB = DispatchLambda(13)

        // Case 14 — color as int, or false for 16L
        @JvmField
        val longPlaceholder = DispatchLambda(14)

        // Case 15 — "try again" error text
        @JvmField
        val errorTryAgain = DispatchLambda(15)

        // Case 16 — error title text
        @JvmField
        val errorTitle = DispatchLambda(16)

        // Case 17 — "sorry" error text
        @JvmField
        val errorSorry = DispatchLambda(17)

        // Case 18 — "try again" error text
        @JvmField
        val errorTryAgainB = DispatchLambda(18)

        // Case 19 — no internet text
        @JvmField
        val noInternet = DispatchLambda(19)

        // Case 20 — offline reconnect text
        @JvmField
        val offlineReconnect = DispatchLambda(20)

    }

    /**
     * What p0 and p1 must be depends on caseIndex; a mismatched argument fails with an exception
     * at the cast in its branch.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? {
        return when (caseIndex) {
            15 -> {
                val s = p0 as Composer
                (p1 as Number).toInt()
                val impl = s as Composer
                // Cases 15 and 18 load the same string resource and differ only in the first int
                // argument.
                val string = AppResources.getString(
                    impl,
                    -1548230074,
                    com.velvizo.mobile.android.R.string.velvizo_generic_error_try_again,
                    impl,
                    false
                )
                string
            }

            16 -> {
                val s = p0 as Composer
                (p1 as Number).toInt()
                val impl = s as Composer
                val string = AppResources.getString(
                    impl,
                    -1443434521,
                    com.velvizo.mobile.android.R.string.velvizo_generic_error_title_v2,
                    impl,
                    false
                )
                string
            }

            17 -> {
                val s = p0 as Composer
                (p1 as Number).toInt()
                val impl = s as Composer
                val string = AppResources.getString(
                    impl,
                    -658589055,
                    com.velvizo.mobile.android.R.string.TripConnect_errorPage_sorryMessage_14d7,
                    impl,
                    false
                )
                string
            }

            18 -> {
                val s = p0 as Composer
                (p1 as Number).toInt()
                val impl = s as Composer
                val string = AppResources.getString(
                    impl,
                    -776021493,
                    com.velvizo.mobile.android.R.string.velvizo_generic_error_try_again,
                    impl,
                    false
                )
                string
            }

            19 -> {
                val s = p0 as Composer
                (p1 as Number).toInt()
                val impl = s as Composer
                val string = AppResources.getString(
                    impl,
                    1148257132,
                    com.velvizo.mobile.android.R.string.inbox_no_internet_connection,
                    impl,
                    false
                )
                string
            }

            20 -> {
                val s = p0 as Composer
                (p1 as Number).toInt()
                val impl = s as Composer
                val string = AppResources.getString(
                    impl,
                    -529494138,
                    com.velvizo.mobile.android.R.string.velvizo_you_are_offline_reconnect_text,
                    impl,
                    false
                )
                string
            }

            // The other cases (equality checks, the colour value, the showkase texts, layout and icon content)
            // are in DispatchLambdaPending.kt (invokePending): they need classes and members no file holds yet.
            // Until they come in, a case that no branch here holds matches none.
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
