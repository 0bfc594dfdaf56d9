// Library copy of kotlinx-datetime's format-builder blocks (LambdaDispatcher10 modes 0-4: zero padding, a signed-integer structure, English day-of-week names, ":" and seconds on a date-time builder; nothing constructs LambdaDispatcher10 with 0-4), out of the build: the build uses the library itself.
package unnamed

        0 -> { (receiver as StructureBuilderWrapper2).applyZeroPaddingWrapped()
            Unit }
        1 -> { val builder = receiver as StructureBuilderWrapper2
            val value = IntegerFormats.lazyFormat.value as SignedIntegerAdapter
            builder.appendStructure(value.format)
            Unit }
        2 -> { receiver as StructureBuilderWrapper2
            Unit }
        3 -> { val builder = receiver as StructureBuilderWrapper2
            val structure = BasicFormatStructure(DayOfWeekNameDescriptor(WeekdayNames.ENGLISH_ABBREVIATED))
            builder.addStructure(structure)
            builder.appendLiteral(", ")
            Unit }
        4 -> { receiver as StructureBuilderWrapper2
            FormatBuilders.appendChar(receiver, ':')
            TimeFormatParts.appendSeconds(receiver)
            Unit }
