/*
 * Analytics event labelled vi_attachment_filesize_prompt. Its map holds the file size and the
 * action's analytics name, or null when there is no action.
 */
package unnamed

data class AnalyticsAttachmentFilesizePrompt(
  val filesize: Float,
  val action: AttachmentAction?
) : ComposeUiUtils2() {
  override fun emptyMapFor(
    name: String?,
    context: AnalyticsContext?,
    paramsType: ParamsType
  ): Map<String, Any?> {
    return mapOf(
      "filesize" to filesize,
      "action" to action?.analyticsName,
    )
  }

  override val label: String
    get() = "vi_attachment_filesize_prompt"
}
