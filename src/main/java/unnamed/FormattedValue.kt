package unnamed

/** The supplier's contact address (`contactAddress { formatted }`) as the supplier adapters name it. */
typealias FormattedValue = ContactAddress
