/*
 * Maps a comment requirement one to one onto the report screen's comment level, with an
 * unrecognised requirement treated as not permitted.
 */
package unnamed

import com.velvizo.android.report.data.dtos.CommentLevel

// ScreenHelpers' comment-requirement mapping (ResponseMapper7 kinds 17 and 19 call it as CommentLevelMapper.toCommentLevel).
fun ScreenHelpers.Companion.toCommentLevel(requirement: CommentRequirement): CommentLevel {
  val commentLevel: CommentLevel = when (requirement) {
    CommentRequirement.REQUIRED -> CommentLevel.REQUIRED
    CommentRequirement.OPTIONAL -> CommentLevel.OPTIONAL
    CommentRequirement.NOT_PERMITTED -> CommentLevel.NOT_PERMITTED
    // An unrecognised requirement turns commenting off rather than asking for a comment.
    CommentRequirement.UNKNOWN__ -> CommentLevel.NOT_PERMITTED
  }
  return commentLevel
}
