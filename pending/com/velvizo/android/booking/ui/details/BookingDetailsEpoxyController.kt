/*
 * Builds the Epoxy model list for a booking's details screen from one BookingDetailsData snapshot.
 * Each build walks data.sections in order, hands every section to a builder that appends title,
 * row, button, map, CTA card and divider models, and ends with a bottom spacer. Taps are not
 * handled here: each model's click lambda forwards a BookingAction, CtaClick or title tap to one
 * of the constructor callbacks, and secondary actions also receive the current booking. Models are
 * keyed by fixed small ids or by the hashCode of their text, and Epoxy compares those ids from one
 * build to the next.
 */
package com.velvizo.android.booking.ui.details

import unnamed.BookingAction
import android.content.Context
import com.airbnb.epoxy.TypedEpoxyController
import com.velvizo.android.icons.Icon
import com.velvizo.android.viatorql.dtos.booking.Booking
import com.velvizo.android.viatorql.dtos.booking.CancellationPolicyType
import components.ActionButtonModel
import unnamed.ButtonStyle
import components.DateRowModel
import components.ExpandableTextModel
import components.IconTextModel
import components.ImageCardBannerModel
import components.InfoBannerModel
import credits.BookedCredit
import cta.CtaClick
import cta.CtaType
import ctacard.CtaListCardModel
import ctaitems.toCtaListItem
import ctalist.CtaListCardData
import ctalist.CtaListItem
import dimens.DimensionResource
import displaytext.toDisplayText
import htmltext.escapeBrP
import kotlin.jvm.internal.Ref
import mappreview.MapPlaceholderModel
import mappreview.MapPreviewModel
import models.BookedCreditModel
import models.CreditsLoadingModel
import models.DepartureInfoModel
import models.SectionDividerModel
import models.SectionTitleModel
import money.formattedForPastBooking
import sections.BeforeYouGoSection
import sections.BookingDetailsData
import sections.BookingSection
import sections.CancellationPolicySection
import sections.ChangePlansBannerSection
import sections.ContactInformationSection
import sections.DefaultDeparture
import sections.DepartureDetailsSection
import sections.DescriptionSection
import sections.HeaderSection
import sections.HopOnHopOffDeparture
import sections.ImageCardBannerSection
import sections.InclusionsExclusionsSection
import sections.MultiPointDeparture
import sections.PickupLaterDeparture
import sections.SinglePointDeparture
import sections.TourLanguageSection
import sections.UserCustomInputDeparture
import spacing.spacerModel
import summary.ProductSummaryModel
import testtags.automationTag

/**
 * Holds only the context and the click callbacks; all screen content arrives through setData, so
 * rebuilding with new data re-runs buildModels.
 */
class BookingDetailsEpoxyController(
	val context: Context,
	val onActionClicked: (BookingAction) -> Unit,
	val onSecondaryActionClicked: (BookingAction, Booking) -> Unit,
	val onCtaClicked: (CtaClick) -> Unit,
	val onPdpTitleClicked: () -> Unit,
) : TypedEpoxyController<BookingDetailsData>() {

	/**
	 * Screen order follows data.sections exactly, because each builder appends its models with add
	 * as soon as it is reached.
	 */
	override fun buildModels(data: BookingDetailsData) {
		for (section in data.sections) {
			buildDescriptionModel(
				section,
				{ onActionClicked(it) },
				{ onSecondaryActionClicked(it, data.booking) },
			)
		}
		// Runs after the loop, so the spacer always ends the list, even when data.sections is
		// empty.
		bottomSpacing()
	}
	
	/**
	 * Expression-bodied when over the section type, so every subtype needs a branch here; each one
	 * goes to its own builder.
	 */
	private fun buildDescriptionModel(
		model: BookingSection,
		onPrimaryAction: (BookingAction) -> Unit,
		onSecondaryAction: (BookingAction) -> Unit,
	) = when (model) {
		is HeaderSection -> buildHeaderModel(model)
		is DescriptionSection -> buildDescriptionModel(model, onPrimaryAction, onSecondaryAction)
		is DepartureDetailsSection -> buildDepartureDetailsModel(model)
		is InclusionsExclusionsSection -> buildInclusionsExclusionsModel(model)
		is TourLanguageSection -> buildTourLanguageModel(model)
		is BeforeYouGoSection -> buildBeforeYouGoModel(model)
		is CancellationPolicySection -> buildCancellationPolicyModel(model)
		is ContactInformationSection -> buildContactInformationModel(model)
		is ImageCardBannerSection -> buildImageCardBannerModel(model, onPrimaryAction)
		is ChangePlansBannerSection -> buildChangePlansBannerModel(model)
	}
	
	/**
	 * Tapping the header title calls onPdpTitleClicked.
	 */
	private fun buildHeaderModel(model: HeaderSection) {
		SectionTitleModel()
			.id(0)
			.title(model.title)
			.backgroundRes(2130970233)
			.viewId(2131362016)
			.padding(2131166276)
			.onClick { onPdpTitleClicked() }
			.also { add(it) }
	}

	/**
	 * Adds, in order: section title, summary, optional tour grade, date row, travelers, total
	 * price, optional primary and secondary buttons, optional credits row, and a closing divider.
	 */
	private fun buildDescriptionModel(
		model: DescriptionSection,
		onPrimaryAction: (BookingAction) -> Unit,
		onSecondaryAction: (BookingAction) -> Unit,
	) {
		SectionTitleModel()
			.id(1)
			.titleRes(2132017696)
			.backgroundRes(2130970230)
			.padding(2131166341)
			.topPadding(2131166341)
			.also { add(it) }

		ProductSummaryModel()
			.id(6)
			.text(model.summary)
			.expanded(true)
			.also { add(it) }

		addTourGradeView(model.tourGradeName)

		DateRowModel()
			.id(8)
			.viewId(2131362014)
			.imageUrl(model.date)
			.title(model.calendarActionEnabled)
			.onActionClicked { onPrimaryAction(BookingAction.ADD_TO_CALENDAR) }
			.padding(2131166339)
			.also { add(it) }

		IconTextModel()
			.id(9)
			.icon(Icon.PERSON)
			.text(model.travelers.toDisplayText(context.resources, "\n"))
			.textStyle(2130970238)
			.textViewId(R.id.date_details)
			.padding(2131166339)
			.also { add(it) }

		IconTextModel()
			.id(10)
			.icon(Icon.MONEY)
			.text(model.totalPrice)
			.textStyle(2130970238)
			.textViewId(R.id.booking_total)
			.priceTextStyle(2131296258)
			.padding(2131166339)
			.also { add(it) }

		// With no primary action, no button is added; the ordinal switch only sets a view id for
		// ordinals 6 to 9, and other actions keep the default.
		model.primaryAction?.let { primaryAction ->
			val style = primaryAction.toButtonStyle()
			val button = ActionButtonModel()
			// Only some actions get a dedicated view id, keyed by their position in the enum
			when (primaryAction.ordinal) {
				6 -> button.viewId(2131362027)
				7 -> button.viewId(2131362040)
				8 -> button.viewId(2131362048)
				9 -> button.viewId(2131362046)
			}
			button
				.id(3)
				.style(style)
				.onActionClicked { onPrimaryAction(primaryAction) }
				.buttonText(primaryAction.textResId)
				.padding(2131166341)
				.also { add(it) }
		}

		// The secondary button routes to onSecondaryAction, which buildModels wraps so the current
		// booking goes out with the action.
		model.secondaryAction?.let { secondaryAction ->
			val style = secondaryAction.toButtonStyle()
			ActionButtonModel()
				.id(4)
				.style(style)
				.onActionClicked { onSecondaryAction(secondaryAction) }
				.buttonText(secondaryAction.textResId)
				.padding(2131166340)
				.also { add(it) }
		}

		// When showCredits is false, neither the loading row nor the credit row is built.
		if (model.showCredits) {
			addCreditsSection(model.creditsLoading, model.bookedCredit)
		}

		SectionDividerModel()
			.id(2)
			.defaultStyle()
			.also { add(it) }
	}

	/**
	 * Both outcomes use id 5, so the loading placeholder and the credit row occupy the same slot
	 * from one build to the next.
	 */
	private fun addCreditsSection(creditsLoading: Boolean, bookedCredit: BookedCredit? = null) {
		when {
			// Example: loading is true and no credit yet, so the spinner row shows; on a later
			// build with a credit present, the next branch replaces it.
			creditsLoading && bookedCredit == null -> {
				CreditsLoadingModel()
					.id(5)
					.also { add(it) }
			}
			// A credit is shown only when it is available and its amount formats to a non-null
			// string; otherwise the branch adds nothing. Tapping the button sends VIEW_MY_CREDITS.
			bookedCredit != null -> {
				bookedCredit.takeIf { 
					it.available && it.value?.amount?.formattedForPastBooking() != null 
				}?.let { credit ->
					BookedCreditModel()
						.id(5)
						.bookedCredit(credit)
						.ctaButtonText(context.getString(2132019090))
						.testTag("booking_txt_show_credits")
						.onCtaClick { onCtaClicked(CtaClick(CtaType.VIEW_MY_CREDITS, "")) }
						.topSpace(2131166341)
						.also { add(it) }
				}
			}
		}
	}

	/**
	 * A null tour grade name adds no row; otherwise the name is passed through escapeBrP before
	 * display.
	 */
	private fun addTourGradeView(tourGradeName: String?) {
		tourGradeName?.escapeBrP()?.let { tourGrade ->
			IconTextModel()
				.id(7)
				.icon(Icon.TICKET)
				.text(tourGrade)
				.textStyle(2130970238)
				.padding(2131166341)
				.textViewId(R.id.tour_grade)
				.also { add(it) }
		}
	}

	/**
	 * Added with addInternal and a spacer of 28 at the given dimension resource.
	 */
	private fun bottomSpacing() {
		addInternal(spacerModel(28, DimensionResource(2131166276)))
	}

	/**
	 * Exactly one departure builder runs for the section's departure type, and the divider is
	 * added after it in every case.
	 */
	private fun buildDepartureDetailsModel(model: DepartureDetailsSection) {
		when (val infoModel = model.departureInfo) {
			is DefaultDeparture -> buildDefault(infoModel)
			is HopOnHopOffDeparture -> buildHopOnHopOff(infoModel)
			is PickupLaterDeparture -> buildPickupLater(infoModel)
			is UserCustomInputDeparture -> buildUserCustomInput(infoModel)
			is SinglePointDeparture -> buildSinglePoint(infoModel)
			is MultiPointDeparture -> buildMultiPoint(infoModel)
		}
		SectionDividerModel()
			.id(12)
			.defaultStyle()
			.also { add(it) }
	}

	private fun buildDefault(model: DefaultDeparture) {
		DepartureInfoModel()
			.id(11)
			.titleTopPadding()
			.titleBottomPadding()
			.titleRes(2132018628)
			.message(model.description)
			.messageTopMargin()
			.also { add(it) }
	}

	private fun buildHopOnHopOff(model: HopOnHopOffDeparture) {
		// The message comes from a fixed string resource, so this row reads the same for every
		// hop-on hop-off departure.
		val hopOnDescription = context.getString(2132018302)
		DepartureInfoModel()
			.id(11)
			.titleTopPadding()
			.titleBottomPadding()
			.titleRes(2132018628)
			.message(hopOnDescription)
			.messageTopMargin()
			.also { add(it) }
	}

	private fun buildPickupLater(model: PickupLaterDeparture) {
		// listOfNotNull drops a null pickup message. Example: with both resources present, the
		// result is "message - suffix"; with no message, only the fixed second string is shown.
		val withTime = listOfNotNull(model.pickupMessageRes, 2132018304)
			.joinToString(" - ") { string -> context.getString(string) }

		DepartureInfoModel()
			.id(11)
			.titleTopPadding()
			.titleBottomPadding()
			.titleRes(2132018628)
			.message(withTime)
			.messageTopMargin()
			.also { add(it) }

		// Each CTA triple becomes one list item: the first element supplies the item and its
		// automation tag, and the second and third go into the CtaClick that is fired on tap.
		model.ctas.map { triple ->
			triple.first.toCtaListItem(context, triple.first.automationTag()?.id) {
				onCtaClicked(CtaClick(triple.second, it, "", null, null, triple.third, null, null, null, null))
			}
		}.let { CtaListCardData(it, null) }
			.let { ctaList ->
				CtaListCardModel()
					.id(13)
					.padding(2131166341)
					.ctaList(ctaList)
					.also { add(it) }
			}
	}

	private fun buildSinglePoint(model: SinglePointDeparture) {
		DepartureInfoModel()
			.id(11)
			.titleTopPadding()
			.titleBottomPadding()
			.titleRes(2132018628)
			.message(model.description)
			.messageTopMargin()
			.also { add(it) }

		// Looks for a GET_DIRECTIONS CTA and builds its click ahead of time; when there is none,
		// directionsClick is null and map taps do nothing.
		val directionsClick = model.ctas
			.find { (ctaModelType, _, _) -> ctaModelType == CtaType.GET_DIRECTIONS }
			?.let { (value, points, key) ->
				CtaClick(points, value, "", null, null, key, null, null, null, null)
			}

		// When showMap is true, a preview is drawn with the single point; otherwise a placeholder
		// takes the same id 13.
		if (model.showMap) {
			MapPreviewModel()
				.id(13)
				.icon(model.location)
				.points(listOf(model.point))
				.topSpace(2131166341)
				.verticalSpace()
				.fullWidth()
				.onMapClick {
					if (directionsClick != null) {
						onCtaClicked(directionsClick)
					}
				}
				.also { add(it) }
		} else {
			MapPlaceholderModel()
				.id(13)
				.topSpace(2131166341)
				.verticalSpace()
				.fullWidth()
				.also { add(it) }
		}

		// The CTA card is added even when model.ctas is empty, in which case it carries an empty
		// list.
		model.ctas.map { triple ->
			triple.first.toCtaListItem(context, triple.first.automationTag()?.id) {
				onCtaClicked(CtaClick(triple.second, it, "", null, null, triple.third, null, null, null, null))
			}
		}.let { CtaListCardData(it, null) }
			.let { ctaList ->
				CtaListCardModel()
					.id(14)
					.padding(2131166341)
					.ctaList(ctaList)
					.also { add(it) }
			}
	}

	private fun buildMultiPoint(model: MultiPointDeparture) {
		// No message is set here, unlike the other departure types; the points are shown on the
		// map instead.
		DepartureInfoModel()
			.id(11)
			.titleTopPadding()
			.titleBottomPadding()
			.titleRes(2132018628)
			.messageTopMargin()
			.also { add(it) }

		val showMap = model.showMap
		val points = model.points
		val location = model.location
		// A preview needs showMap, a non-null location and at least one point. If showMap is true
		// but either of the others is missing, neither preview nor placeholder is added.
		if (showMap && location != null && points.isNotEmpty()) {
			MapPreviewModel()
				.id(13)
				.icon(location)
				.points(points)
				.topSpace(2131166341)
				.verticalSpace()
				.fullWidth()
				.also { add(it) }
		} else if (model.showMap.not()) {
			MapPlaceholderModel()
				.id(13)
				.topSpace(2131166341)
				.verticalSpace()
				.fullWidth()
				.also { add(it) }
		}

		model.ctas.map { triple ->
			triple.first.toCtaListItem(context, triple.first.automationTag()?.id) {
				onCtaClicked(CtaClick(triple.second, it, "", null, null, triple.third, null, null, null, null))
			}
		}.let { CtaListCardData(it, null) }
			.let { ctaList ->
				CtaListCardModel()
					.id(14)
					.padding(2131166341)
					.ctaList(ctaList)
					.also { add(it) }
			}
	}

	/**
	 * Adds a title, a row of formatted tour language text when the section has one, and a divider.
	 */
	private fun buildTourLanguageModel(model: TourLanguageSection) {
		SectionTitleModel()
			.id(17)
			.titleRes(2132017241)
			.backgroundRes(2130970230)
			.padding(2131166341)
			.also { add(it) }

		// The row id is the text's hashCode, so a change of language text gives the row a new id.
		model.tourLanguage
			?.formatted()
			?.let { text ->
				SectionTitleModel()
					.id(text.hashCode())
					.title(text)
					.backgroundRes(2130970238)
					.padding(2131166341)
					.also { add(it) }
			}

		SectionDividerModel()
			.id(18)
			.defaultStyle()
			.also { add(it) }
	}

	// Option ordinals map to the spoken, written and combined templates; the last one shows only the language
	private fun Booking.TourLanguage.formatted() =
		when (option.ordinal) {
			0 -> context.getString(2132017699, locale.displayLanguage)
			1 -> context.getString(2132017697, locale.displayLanguage)
			2 -> context.getString(2132017698, locale.displayLanguage)
			3 -> locale.displayLanguage
			else -> throw NoWhenBranchMatchedException()
		}

	/**
	 * index counts the clicks on this card; each click sends the current value and then increments
	 * it, so the first click carries 0 and the second carries 1.
	 */
	private fun buildCancellationPolicyModel(model: CancellationPolicySection) {
		val index = Ref.IntRef()

		SectionTitleModel()
			.id(24)
			.titleRes(2132017231)
			.backgroundRes(2130970230)
			.padding(2131166341)
			.also { add(it) }

		model.description?.let { description ->
			SectionTitleModel()
				.id(description.hashCode())
				.title(description)
				.backgroundRes(2130970238)
				.padding(2131166341)
				.also { add(it) }
		}

		// The deadline reaches only COVID_INSURANCE items, as their subtitle; an empty ctas list
		// returns null, and then no card is added.
		toCtaListCardData(
			model.ctas,
			{ onCtaClicked(CtaClick(index.element++, it, "", null, null, null, null, null, null, null)) },
			model.deadline,
		)?.let { ctaList ->
			CtaListCardModel()
				.id(25)
				.padding(2131166340)
				.ctaList(ctaList)
				.also { add(it) }
		}
	}

	/**
	 * Adds a title, an expandable text row and a divider, in that order.
	 */
	private fun buildBeforeYouGoModel(model: BeforeYouGoSection) {
		SectionTitleModel()
			.id(19)
			.titleRes(2132017826)
			.backgroundRes(2130970230)
			.padding(2131166341)
			.also { add(it) }

		// With no text the row falls back to id 29, and the title is passed through as null.
		ExpandableTextModel()
			.id(model.text?.hashCode() ?: 29)
			.title(model.text)
			.titleStyle(2130970238)
			.iconMargin(2131166341)
			.also { add(it) }

		SectionDividerModel()
			.id(20)
			.defaultStyle()
			.also { add(it) }
	}

	/**
	 * Adds a title, a fixed subtitle, an optional description, a CTA card and a divider.
	 */
	private fun buildContactInformationModel(model: ContactInformationSection) {
		val index = Ref.IntRef()

		SectionTitleModel()
			.id(21)
			.titleRes(2132017710)
			.backgroundRes(2130970230)
			.padding(2131166341)
			.also { add(it) }

		SectionTitleModel()
			.id(2132017234)
			.titleRes(2132017234)
			.backgroundRes(2130970238)
			.padding(2131166341)
			.also { add(it) }

		model.description?.let { text ->
			SectionTitleModel()
				.id(text.hashCode())
				.title(text)
				.backgroundRes(2130970238)
				.padding(2131166341)
				.also { add(it) }
		}

		// Every click carries the section's website, phone, email and deep-link fields together
		// with the counter, whichever CTA was tapped.
		toCtaListCardData(
			model.ctas,
			{
				onCtaClicked(
					CtaClick(
						index.element++,
						it,
						"",
						model.websiteUrl,
						model.phoneNumber,
						null,
						model.email,
						model.deepLinkImei,
						model.deepLinkToken,
						model.apsChannelGuid,
					)
				)
			},
		)?.let { ctaList ->
			CtaListCardModel()
				.id(22)
				.padding(2131166340)
				.ctaList(ctaList)
				.also { add(it) }
		}

		SectionDividerModel()
			.id(23)
			.defaultStyle()
			.also { add(it) }
	}

	/**
	 * Each inclusion gets a filled checkmark and each exclusion a filled cross. Rows are keyed by
	 * their text's hashCode, so their ids follow their content.
	 */
	private fun buildInclusionsExclusionsModel(model: InclusionsExclusionsSection) {
		SectionTitleModel()
			.id(15)
			.titleRes(2132017238)
			.backgroundRes(2130970230)
			.padding(2131166341)
			.topPadding(2131166340)
			.also { add(it) }

		model.inclusions.forEach {
			IconTextModel()
				.id(it.hashCode())
				.icon(Icon.CHECKMARK_FILLED)
				.iconTintAttr(2130969317)
				.text(it)
				.textStyle(2130970238)
				.padding(2131166339)
				.also { item -> add(item) }
		}

		model.exclusions.forEach {
			IconTextModel()
				.id(it.hashCode())
				.icon(Icon.CROSS_FILLED)
				.iconTintAttr(2130969316)
				.text(it)
				.textStyle(2130970238)
				.padding(2131166339)
				.also { item -> add(item) }
		}

		SectionDividerModel()
			.id(16)
			.defaultStyle()
			.also { add(it) }
	}

	/**
	 * The body text and the button text are both formatted with model.name; the button sends
	 * BookingAction.EXPLORE.
	 */
	private fun buildImageCardBannerModel(model: ImageCardBannerSection, onAction: (BookingAction) -> Unit) {
		val bodyText = context.getString(2132018644, model.name)
		val buttonText = context.getString(2132018643, model.name)

		ImageCardBannerModel()
			.id(26)
			.imageUrl(model.image)
			.label(bodyText)
			.titleRes(2132018648)
			.buttonText(buttonText)
			.onAction { onAction(BookingAction.EXPLORE) }
			.padding(2131166341)
			.also { add(it) }
	}

	private fun buildChangePlansBannerModel(model: ChangePlansBannerSection) {
		// Returns before adding anything unless the policy type is STANDARD, so other policy types
		// show no banner.
		if (model.cancellationPolicyType != CancellationPolicyType.STANDARD) return
		InfoBannerModel()
			.id(27)
			.title(2132018625)
			.description(2132018624)
			.topPadding(2131166341)
			.also { add(it) }
	}
	
	// Styles are keyed by the action's position in the enum
	private fun BookingAction.toButtonStyle(): ButtonStyle = when (ordinal) {
		// Example: an action with ordinal 9 gets SECONDARY, and one with ordinal 10 falls through
		// to PRIMARY.
		7 -> ButtonStyle.COMMERCE
		8, 9, 12 -> ButtonStyle.SECONDARY
		else -> ButtonStyle.PRIMARY
	}

	/**
	 * Wraps one CTA in a single-item card. COVID_INSURANCE uses the automationId it is given and
	 * gets a deadline subtitle when a deadline is present; other types take their test id from
	 * their own automation tag.
	 */
	private fun toCtaListCardData(
		item: CtaType,
		automationId: Int?,
		onItemClick: (CtaType) -> Unit,
		deadline: String? = null,
	) = item.let { info ->
		val infoTextRes = info.textRes
		when (info) {
			CtaType.COVID_INSURANCE ->
				CtaListItem(
					icon = info.icon,
					title = context.resources.getString(infoTextRes),
					subtitle = deadline?.let { text ->
						context.resources.getString(2132017442, text)
					},
					testId = automationId,
					onClick = { onItemClick(info) },
				)
			else ->
				CtaListItem(
					icon = info.icon,
					title = context.getString(infoTextRes),
					testId = info.automationTag()?.id,
					onClick = { onItemClick(info) },
				)
		}
	}.let { CtaListCardData(listOf(it), null) }

	/**
	 * Maps each CTA to an item the same way as the single-item version, but always takes test ids
	 * from the automation tag. takeIf returns null for an empty list, so callers skip the card.
	 */
	private fun toCtaListCardData(
		items: List<CtaType>,
		onItemClick: (CtaType) -> Unit,
		deadline: String? = null,
	) = items.map { info ->
		val infoTextRes = info.textRes
		when (info) {
			CtaType.COVID_INSURANCE ->
				CtaListItem(
					icon = info.icon,
					title = context.resources.getString(infoTextRes),
					subtitle = deadline?.let { text ->
						context.resources.getString(2132017442, text)
					},
					testId = info.automationTag()?.id,
					onClick = { onItemClick(info) },
				)
			else ->
				CtaListItem(
					icon = info.icon,
					title = context.getString(infoTextRes),
					testId = info.automationTag()?.id,
					onClick = { onItemClick(info) },
				)
		}
	}.takeIf(List<*>::isNotEmpty)?.let { CtaListCardData(it, null) }
}
