package unnamed

import com.velvizo.android.viatorql.dtos.credits.CreditAward

/** The credits screen and the booking credit refs name a credit award's status this way. */
typealias CreditStatus = CreditAward.Status
