package unnamed

// TaggedDelegate's awaitState (the first value of its StateHolder's state through R8's sy6/ou0), which nothing
// calls, moved out unchanged as an extension (split method), with the StateReader interface it overrode: no file
// declares that interface (StateReader(x, n) elsewhere is another class's constructor) nor sy6/ou0.
    suspend fun TaggedDelegate.awaitState(): Any? {
        val state = (target as StateHolder).state
        return sy6.J(ou0(state, 0))
    }
