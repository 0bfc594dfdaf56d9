/*
 * A credit state that carries award info and prints itself as Award(data=...).
 */
package unnamed

import com.velvizo.android.credits.domain.models.CreditAwardInfo

data class CreditAward2(val data: CreditAwardInfo) : CreditState() {
    override fun toString(): String = "Award(data=$data)"
}
