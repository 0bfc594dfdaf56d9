// Library copy of kotlinx-datetime's Instant.format(DateTimeFormat<DateTimeComponents>, offset) (fills DateTimeComponents with the instant at UTC and prints it); nothing in the app names formatInstant, out of the build: the build uses the library itself (kotlinx-datetime).
package unnamed

import kotlin.time.Instant

fun Instant.formatInstant(format: FormatConverter<RawValue>): String {
    // 1. Offset UTC
    val offset = m7k.c

    // 2. Block gán Instant + offset vào đối tượng đích
    val dateTimeOffset = DefaultAccessor(18, this, offset)

    // 3. Đọc giá trị mặc định (không dùng), rồi tạo RawValue rỗng để block gán dữ liệu vào
    val emptyComponents: MutableDateTimeOffset = AccessorHolder.accessor
    // The block on the next line fills this empty MutableDateTimeOffset with the instant and
    // offset. That must happen before toIntermediate reads context.
    val context = RawValue(MutableDateTimeOffset())
    dateTimeOffset.invoke(context)

    // 4. Truyền StringBuilder vào Mapper để xuất chuỗi
    return StringBuilder().apply {
        format.compiledFormat().printer.print(
            context = format.toIntermediate(context),
            onOutput = this,
            shouldAlwaysEncodePlusSign = false
        )
    }.toString()
}
