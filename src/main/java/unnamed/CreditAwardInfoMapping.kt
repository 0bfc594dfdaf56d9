package unnamed

import com.velvizo.android.credits.domain.models.CreditAwardInfo
import com.velvizo.android.viatorql.dtos.credits.CreditAward

/**
 * The extension form ResponseMapper6 (kind 3) calls for CreditAwardMapper.toCreditAwardInfo: the
 * same mapping of a credit award to its domain info.
 */
internal fun CreditAward.toCreditAwardInfo(): CreditAwardInfo = CreditAwardMapper.toCreditAwardInfo(this)
