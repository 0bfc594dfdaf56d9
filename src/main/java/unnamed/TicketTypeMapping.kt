package unnamed

import com.velvizo.android.viatorql.dtos.shared.TicketType

// The ticket type mapping; the booking mappers (voucher info, booking details) use it.
        fun TicketTypeValue.toTicketType(): TicketType =
            when (this) {
                TicketTypeValue.MOBILE_ONLY -> TicketType.MOBILE_ONLY
                TicketTypeValue.PAPER -> TicketType.PAPER
                // Both unknown constants collapse to UNKNOWN. The when is exhaustive, so a new
                // constant fails to compile until it is mapped.
                TicketTypeValue.UNKNOWN, TicketTypeValue.UNKNOWN__ -> TicketType.UNKNOWN
            }
