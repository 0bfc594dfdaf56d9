/*
 * Groups a stored message header with every related record that may come with it: attachment,
 * choices, form, citations, experience data, error, cancel action and more. Any of these may be
 * null.
 */
package unnamed

data class DatabaseMessageWithRelated(
  val base: MessageHeader,
  val attachment: AttachmentInput?,
  val choices: List<ChoiceInput?>?,
  val choicesResponse: List<ChoiceResponseInput?>?,
  val carousel: CarouselInput?,
  val richLink: RichLinkInput?,
  val webView: WebViewInput?,
  val form: FormInput?,
  val formResponse: FormResponseInput?,
  val citations: List<CitationInput?>?,
  val experienceType: ExperienceTypeInput?,
  val experienceTypeChoices: ExperienceTypeChoicesInput?,
  val errorMessage: ErrorMessageInput?,
  val experienceTypeResponse: ExperienceTypeResponseInput?,
  val cancelAction: DatabaseCancelAction?,
)
