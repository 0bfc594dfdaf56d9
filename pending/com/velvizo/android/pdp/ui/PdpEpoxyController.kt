/*
 * Builds the product detail screen as an Epoxy list from a single PdpData, adding one model per
 * section in a fixed top-to-bottom order. Title, general info and FAQ are always added. Photos and
 * reviews are dropped when they have no content, and the before-you-book, what-to-expect and
 * at-a-glance sections are dropped only when all of their fields are empty. Each section has its
 * own hard-coded id, so the same section keeps the same id across rebuilds.
 */
package com.velvizo.android.pdp.ui

import com.airbnb.epoxy.TypedEpoxyController

import app.core.modules.pdp.data.PdpData
import app.core.modules.pdp.ui.models.AtAGlanceModel
import app.core.modules.pdp.ui.models.BeforeYouBookModel
import app.core.modules.pdp.ui.models.FaqModel
import app.core.modules.pdp.ui.models.GeneralInfoModel
import app.core.modules.pdp.ui.models.TitleModel
import app.core.modules.pdp.ui.models.WhatToExpectModel
import app.core.modules.pdp.ui.models.photos.PhotosModel
import app.core.modules.pdp.ui.models.reviews.ReviewsModel

class PdpEpoxyController() : TypedEpoxyController<PdpData>() {
    /**
     * Epoxy shows models in the order they are added, so these calls set the on-screen order. The
     * ids run 0 to 7 in that same order. They must stay distinct so that diffing can match each
     * section between data updates, even when optional sections are skipped.
     */
    override fun buildModels(pdpData: PdpData) {
        addTitle(pdpData)
        addGeneralInfo(pdpData)
        addAtAGlance(pdpData)
        addWhatToExpect(pdpData)
        addBeforeYouBook(pdpData)
        addFaq(pdpData)
        addPhotos(pdpData)
        addReviews(pdpData)
    }

    private fun addTitle(data: PdpData) {
        add(TitleModel().apply {
            id(0)
            title(data.name)
            rating(data.rating)
            reviewCount(data.reviewCount)
            price(data.price)
            subtitle(data.subtitle)
        })
    }

    private fun addGeneralInfo(data: PdpData) {
        add(GeneralInfoModel().apply {
            id(1)
            attributes(data.attributes)
            duration(data.duration)
            location(data.location)
            time(data.time)
        })
    }

    private fun addReviews(data: PdpData) {
        // When hasReviews() is false, no reviews model is added at all, rather than an empty one.
        if (!data.reviews.hasReviews()) return

        add(ReviewsModel().apply {
            id(7)
            rating(data.reviews)
            title(data.productTitle)
        })
    }

    private fun addPhotos(data: PdpData) {
        val photos = data.photos
        // The check looks only at images. A photos object whose image list is empty produces no
        // section.
        if (photos.images.isEmpty()) return

        add(PhotosModel().apply {
            id(6)
            photos(photos)
            title(data.productTitle)
        })
    }

    private fun addFaq(data: PdpData) {
        add(FaqModel().apply {
            id(5)
            questions(data.questions)
            subtitle(data.faqSubtitle)
            title(data.productTitle)
        })
    }

    private fun addBeforeYouBook(data: PdpData) {
        val requirements = data.requirements
        val info = data.additionalInfo
        // The section is skipped only when both fields are empty. If either one has content, the
        // model still receives both, so one of them may be empty.
        if (requirements.isEmpty() && info.isEmpty()) return

        add(BeforeYouBookModel().apply {
            id(4)
            items(requirements)
            description(info)
        })
    }

    private fun addWhatToExpect(data: PdpData) {
        val title = data.whatToExpect
        val itinerary = data.itinerary
        val notes = data.notes

        // A section with an empty title but one itinerary item is still added, because all three
        // must be empty for it to be skipped.
        if (title.isEmpty() && itinerary.isEmpty() && notes.isEmpty()) return

        add(WhatToExpectModel().apply {
            id(3)
            title(title)
            items(data.itinerary)
            notes(data.notes)
        })
    }

    private fun addAtAGlance(data: PdpData) {
        val title = data.atAGlanceTitle
        val highlights = data.highlights
        val footer = data.atAGlanceFooter

        // As with what-to-expect, the section is skipped only when title, highlights and footer
        // are all empty.
        if (title.isEmpty() && highlights.isEmpty() && footer.isEmpty()) return

        add(AtAGlanceModel().apply {
            id(2)
            title(title)
            highlights(highlights)
            footer(footer)
        })
    }
}
