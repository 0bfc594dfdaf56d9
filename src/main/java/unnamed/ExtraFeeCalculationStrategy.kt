package unnamed

/** InclusionExclusionDetail's name for the extra-fee strategy that PdpSectionBuilder reads as ExtraFeeStrategy. */
typealias ExtraFeeCalculationStrategy = ExtraFeeStrategy
