// Library copy of kotlinx-datetime's lazily built format (ProviderFunction0 selector 17: a format-builder block run on a fresh builder, then build(); nothing constructs ProviderFunction0), out of the build: the build uses the library itself.
package unnamed

            17 -> {
                val block = FormatBuilderBlock(0)
                val builder: FormatsBuilder = BuilderWrapper(ConverterList(2))
                // The block must fill the builder before build() is called, since build() uses
                // only what the builder already holds.
                block.invoke(builder)
                return DualModeAdapter(builder.build(), 1)
            }
            // Parses year-month case-insensitively. The year has 4 to 10 digits and needs a sign
            // only when it is longer than 4 digits or negative, followed by '-' and a two-digit
            // month.
