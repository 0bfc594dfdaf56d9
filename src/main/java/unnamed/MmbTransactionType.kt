package unnamed

import com.velvizo.android.viatorql.dtos.booking.TransactionType

/** The confirm-change screen's name for what a booking change costs: a payment, a refund or nothing. */
typealias MmbTransactionType = TransactionType
