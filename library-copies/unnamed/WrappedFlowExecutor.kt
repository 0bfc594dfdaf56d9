// Library copy of Ktor's KotlinxSerializationConverter.serialize flow mapping (WrappedFlowExecutor mode != 0: maps each SerializationConverter to streamed content through the ResponseConverter copy; nothing constructs WrappedFlowExecutor), out of the build: the build uses the library itself.
// From execute(collector):
        } else {
            (this.upstream as CombinedFlow).execute(
                ResponseConverter(
                    collector,
                    this.context as MimeType,
                    this.policy as Charset,
                    this.scope as CoroutineContextHolder,
                    this.state
                )
            )
        }
