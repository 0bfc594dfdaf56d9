package unnamed

import com.velvizo.android.uicomponentscompose.faqs.FaqData

/** A product page FAQ entry: PdpSectionBuilder builds FaqData items and FaqsSection reads them as FaqData. */
typealias QuickQuestion = FaqData
