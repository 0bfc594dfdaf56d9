package unnamed

/** A file's size in the unit File.size() picks for it: amount in unit ("B", "KB" or "MB"). */
data class FileSize(
    val amount: Float,
    val unit: String,
)
