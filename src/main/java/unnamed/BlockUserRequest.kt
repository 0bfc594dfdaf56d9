/*
 * Carries the reviewer that a block-user request acts on.
 */
package unnamed

import com.velvizo.android.viatorql.dtos.shared.Reviewer

data class BlockUserRequest(
    val reviewer: Reviewer
)
