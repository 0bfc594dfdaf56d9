// Library copy of Compose foundation internals (the context menu's tryShowContextMenu and the text field's key event handler), out of the build: the build uses the library itself.
// Selectors 25 and 28 of SelectorFunctionReference.invoke; nothing in the app constructs a SelectorFunctionReference with either selector.
            25 -> {
                // p1 is unwrapped to its packedValue, the Long that the (J)V signature names, and
                // that one position goes both to the callback and to the launched block.
                val position = (p1 as OffsetUtils).packedValue
                val node = receiver as ContextMenuNode
                // The controller is looked up through the ContextMenuLocal composition local at
                // this node. When none is provided, nothing is launched and the call still returns
                // Unit.
                val controller =
                    CompositionLocals.currentValueOf(node, ContextMenuLocal.key) as ContextMenuController?
                if (controller != null) {
                    val callback = ContextMenuCallback(node, position)
                    // The menu is shown from a coroutine in the node's own coroutineScope, so this
                    // selector returns before the menu appears.
                    CoroutineHelpers.launch(
                        node.coroutineScope,
                        null,
                        null,
                        ShowContextMenuBlock(node, position, controller, callback, null),
                        3
                    )
                }
                Unit
            }

            28 -> {
                // A typed character and a key command never both apply: the event is first tested
                // as printable input, and only when that yields no commit is it looked up as a
                // command.
                val keyEvent: KeyEvent = (p1 as KeyEventWrapper).nativeKeyEvent
                val handler = receiver as TextFieldKeyHandler
                val selectionState = handler.selectionState
                val editable = handler.editable
                // handled is the block's result; it ends false whenever the event is neither
                // applied as text nor run as a command.
                var handled = true
                val commit: TextCommit?
                if (keyEvent.action == KeyEvent.ACTION_DOWN && !Character.isISOControl(keyEvent.unicodeChar)) {
                    // Keys without a character, such as arrows, report unicodeChar 0, which
                    // Character.isISOControl counts as control. Enter (10) and Tab (9) are control
                    // characters too, so all of these skip this branch and go to the command
                    // lookup.
                    val combiner = handler.deadKeyCombiner
                    val unicodeChar = keyEvent.unicodeChar
                    val codePoint: Int?
                    if ((unicodeChar and KeyCharacterMap.COMBINING_ACCENT) != 0) {
                        // Remember the accent and wait for the next key to combine with it
                        combiner.deadKey = unicodeChar and KeyCharacterMap.COMBINING_ACCENT_MASK
                        // A dead key commits nothing: its accent is kept in deadKeyCombiner, and
                        // the event then falls through to the command lookup below.
                        codePoint = null
                    } else {
                        // The stored accent is used up by the next printable key, whether or not
                        // the two combine. Example: an acute dead key followed by e gives
                        // getDeadChar's é; if getDeadChar returns 0 for the pair, the plain
                        // character is typed and the accent is dropped.
                        val deadKey = combiner.deadKey
                        if (deadKey != null) {
                            combiner.deadKey = null
                            val combined = KeyCharacterMap.getDeadChar(deadKey, unicodeChar)
                            codePoint = if (combined == 0) unicodeChar else combined
                        } else {
                            codePoint = unicodeChar
                        }
                    }
                    commit = if (codePoint != null) {
                        // appendCodePoint writes a supplementary code point as a surrogate pair,
                        // so the commit text can be two chars long.
                        val text = StringBuilder().appendCodePoint(codePoint).toString()
                        TextCommit(text, 1)
                    } else {
                        null
                    }
                } else {
                    commit = null
                }
                if (commit != null) {
                    // A typed character on a non-editable field is not applied and the block
                    // returns false.
                    if (editable) {
                        handler.applyCommands(listOf(commit))
                        selectionState.cachedX = null
                    } else {
                        handled = false
                    }
                } else if (KeyEvents.type(keyEvent) == 2) {
                    // Platform specific bindings first
                    var command: TextKeyCommand? = if (keyEvent.isShiftPressed && keyEvent.isAltPressed) {
                        // With Alt and Shift held, the up and down arrows map to SELECT_HOME and
                        // SELECT_END, and left and right select to the line edges. Any other key
                        // leaves command null for the common mapping.
                        val key = KeyCodes.toKey(keyEvent.keyCode)
                        when {
                            KeyboardKey.matches(key, KeyboardKey.DirectionLeft) -> TextKeyCommand.SELECT_LINE_LEFT
                            KeyboardKey.matches(key, KeyboardKey.DirectionRight) -> TextKeyCommand.SELECT_LINE_RIGHT
                            KeyboardKey.matches(key, KeyboardKey.DirectionUp) -> TextKeyCommand.SELECT_HOME
                            KeyboardKey.matches(key, KeyboardKey.DirectionDown) -> TextKeyCommand.SELECT_END
                            else -> null
                        }
                    } else if (keyEvent.isAltPressed) {
                        val key = KeyCodes.toKey(keyEvent.keyCode)
                        when {
                            KeyboardKey.matches(key, KeyboardKey.DirectionLeft) -> TextKeyCommand.LINE_LEFT
                            KeyboardKey.matches(key, KeyboardKey.DirectionRight) -> TextKeyCommand.LINE_RIGHT
                            KeyboardKey.matches(key, KeyboardKey.DirectionUp) -> TextKeyCommand.HOME
                            KeyboardKey.matches(key, KeyboardKey.DirectionDown) -> TextKeyCommand.END
                            else -> null
                        }
                    } else {
                        null
                    }
                    // The common mapping is consulted only when the bindings above gave nothing.
                    // Alt with an arrow is therefore settled above, and the Alt branch below adds
                    // only Backspace and Delete.
                    if (command == null) {
                        val commonMapping = KeyMappings.common
                        // Only the first branch whose modifiers are held is used, in the order
                        // Ctrl+Shift, Ctrl, Shift, Alt. Example: Alt+Shift+Backspace matches
                        // nothing above, reaches the Shift branch, which knows only MoveHome and
                        // MoveEnd, and goes on to the shortcut table with command still null.
                        command = if (keyEvent.isShiftPressed && keyEvent.isCtrlPressed) {
                            val key = KeyCodes.toKey(keyEvent.keyCode)
                            when {
                                KeyboardKey.matches(key, KeyboardKey.DirectionLeft) -> TextKeyCommand.SELECT_LEFT_WORD
                                KeyboardKey.matches(key, KeyboardKey.DirectionRight) -> TextKeyCommand.SELECT_RIGHT_WORD
                                KeyboardKey.matches(key, KeyboardKey.DirectionUp) -> TextKeyCommand.SELECT_PREV_PARAGRAPH
                                KeyboardKey.matches(key, KeyboardKey.DirectionDown) -> TextKeyCommand.SELECT_NEXT_PARAGRAPH
                                else -> null
                            }
                        } else if (keyEvent.isCtrlPressed) {
                            val key = KeyCodes.toKey(keyEvent.keyCode)
                            when {
                                KeyboardKey.matches(key, KeyboardKey.DirectionLeft) -> TextKeyCommand.LEFT_WORD
                                KeyboardKey.matches(key, KeyboardKey.DirectionRight) -> TextKeyCommand.RIGHT_WORD
                                KeyboardKey.matches(key, KeyboardKey.DirectionUp) -> TextKeyCommand.PREV_PARAGRAPH
                                KeyboardKey.matches(key, KeyboardKey.DirectionDown) -> TextKeyCommand.NEXT_PARAGRAPH
                                KeyboardKey.matches(key, KeyboardKey.KeyH) -> TextKeyCommand.DELETE_PREV_CHAR
                                KeyboardKey.matches(key, KeyboardKey.Delete) -> TextKeyCommand.DELETE_NEXT_WORD
                                KeyboardKey.matches(key, KeyboardKey.Backspace) -> TextKeyCommand.DELETE_PREV_WORD
                                KeyboardKey.matches(key, KeyboardKey.Backslash) -> TextKeyCommand.DESELECT
                                else -> null
                            }
                        } else if (keyEvent.isShiftPressed) {
                            val key = KeyCodes.toKey(keyEvent.keyCode)
                            when {
                                KeyboardKey.matches(key, KeyboardKey.MoveHome) -> TextKeyCommand.SELECT_LINE_START
                                KeyboardKey.matches(key, KeyboardKey.MoveEnd) -> TextKeyCommand.SELECT_LINE_END
                                else -> null
                            }
                        } else if (keyEvent.isAltPressed) {
                            val key = KeyCodes.toKey(keyEvent.keyCode)
                            when {
                                KeyboardKey.matches(key, KeyboardKey.Backspace) -> TextKeyCommand.DELETE_FROM_LINE_START
                                KeyboardKey.matches(key, KeyboardKey.Delete) -> TextKeyCommand.DELETE_TO_LINE_END
                                else -> null
                            }
                        } else {
                            null
                        }
                        if (command == null) {
                            // Whether the shortcut modifier is held is decided by the predicate
                            // stored in commonMapping.shortcut, not by this code.
                            val isShortcut = (commonMapping.shortcut as ShortcutCheck).predicate
                                as Function1<KeyEventWrapper, Boolean>
                            var fallback: TextKeyCommand? = null
                            // With the shortcut and Shift both held, only Z maps, to REDO; other
                            // keys give no command, because this branch never reaches the plain
                            // tables.
                            if (isShortcut.invoke(KeyEventWrapper(keyEvent)) && keyEvent.isShiftPressed) {
                                val key = KeyCodes.toKey(keyEvent.keyCode)
                                if (KeyboardKey.matches(key, KeyboardKey.KeyZ)) {
                                    fallback = TextKeyCommand.REDO
                                }
                            } else if (isShortcut.invoke(KeyEventWrapper(keyEvent))) {
                                val key = KeyEvents.key(keyEvent)
                                // With the shortcut alone, C and Insert both give COPY, and V, X,
                                // A, Y and Z give PASTE, CUT, SELECT_ALL, REDO and UNDO; any other
                                // key gives no command.
                                if (!KeyboardKey.matches(key, KeyboardKey.KeyC) &&
                                    !KeyboardKey.matches(key, KeyboardKey.Insert)
                                ) {
                                    if (KeyboardKey.matches(key, KeyboardKey.KeyV)) {
                                        fallback = TextKeyCommand.PASTE
                                    } else if (KeyboardKey.matches(key, KeyboardKey.KeyX)) {
                                        fallback = TextKeyCommand.CUT
                                    } else if (KeyboardKey.matches(key, KeyboardKey.KeyA)) {
                                        fallback = TextKeyCommand.SELECT_ALL
                                    } else if (KeyboardKey.matches(key, KeyboardKey.KeyY)) {
                                        fallback = TextKeyCommand.REDO
                                    } else if (KeyboardKey.matches(key, KeyboardKey.KeyZ)) {
                                        fallback = TextKeyCommand.UNDO
                                    }
                                } else {
                                    fallback = TextKeyCommand.COPY
                                }
                            } else if (!keyEvent.isCtrlPressed) {
                                // The plain tables apply only when Ctrl is not held. A Ctrl key
                                // that matched neither the Ctrl table nor the shortcut predicate
                                // ends with no command.
                                if (keyEvent.isShiftPressed) {
                                    val key = KeyCodes.toKey(keyEvent.keyCode)
                                    if (KeyboardKey.matches(key, KeyboardKey.DirectionLeft)) {
                                        fallback = TextKeyCommand.SELECT_LEFT_CHAR
                                    } else if (KeyboardKey.matches(key, KeyboardKey.DirectionRight)) {
                                        fallback = TextKeyCommand.SELECT_RIGHT_CHAR
                                    } else if (KeyboardKey.matches(key, KeyboardKey.DirectionUp)) {
                                        fallback = TextKeyCommand.SELECT_UP
                                    } else if (KeyboardKey.matches(key, KeyboardKey.DirectionDown)) {
                                        fallback = TextKeyCommand.SELECT_DOWN
                                    } else if (KeyboardKey.matches(key, KeyboardKey.PageUp)) {
                                        fallback = TextKeyCommand.SELECT_PAGE_UP
                                    } else if (KeyboardKey.matches(key, KeyboardKey.PageDown)) {
                                        fallback = TextKeyCommand.SELECT_PAGE_DOWN
                                    } else if (KeyboardKey.matches(key, KeyboardKey.MoveHome)) {
                                        fallback = TextKeyCommand.SELECT_LINE_START
                                    } else if (KeyboardKey.matches(key, KeyboardKey.MoveEnd)) {
                                        fallback = TextKeyCommand.SELECT_LINE_END
                                    } else if (KeyboardKey.matches(key, KeyboardKey.Insert)) {
                                        fallback = TextKeyCommand.PASTE
                                    }
                                } else {
                                    val key = KeyCodes.toKey(keyEvent.keyCode)
                                    if (KeyboardKey.matches(key, KeyboardKey.DirectionLeft)) {
                                        fallback = TextKeyCommand.LEFT_CHAR
                                    } else if (KeyboardKey.matches(key, KeyboardKey.DirectionRight)) {
                                        fallback = TextKeyCommand.RIGHT_CHAR
                                    } else if (KeyboardKey.matches(key, KeyboardKey.DirectionUp)) {
                                        fallback = TextKeyCommand.UP
                                    } else if (KeyboardKey.matches(key, KeyboardKey.DirectionDown)) {
                                        fallback = TextKeyCommand.DOWN
                                    } else if (KeyboardKey.matches(key, KeyboardKey.DirectionCenter)) {
                                        fallback = TextKeyCommand.CENTER
                                    } else if (KeyboardKey.matches(key, KeyboardKey.PageUp)) {
                                        fallback = TextKeyCommand.PAGE_UP
                                    } else if (KeyboardKey.matches(key, KeyboardKey.PageDown)) {
                                        fallback = TextKeyCommand.PAGE_DOWN
                                    } else if (KeyboardKey.matches(key, KeyboardKey.MoveHome)) {
                                        fallback = TextKeyCommand.LINE_START
                                    } else if (KeyboardKey.matches(key, KeyboardKey.MoveEnd)) {
                                        // Enter and NumPadEnter fail this check and become
                                        // NEW_LINE in its else, while the remaining editing keys
                                        // are matched inside it.
                                        fallback = TextKeyCommand.LINE_END
                                    } else if (!KeyboardKey.matches(key, KeyboardKey.Enter) &&
                                        !KeyboardKey.matches(key, KeyboardKey.NumPadEnter)
                                    ) {
                                        if (KeyboardKey.matches(key, KeyboardKey.Backspace)) {
                                            fallback = TextKeyCommand.DELETE_PREV_CHAR
                                        } else if (KeyboardKey.matches(key, KeyboardKey.Delete)) {
                                            fallback = TextKeyCommand.DELETE_NEXT_CHAR
                                        } else if (KeyboardKey.matches(key, KeyboardKey.Paste)) {
                                            fallback = TextKeyCommand.PASTE
                                        } else if (KeyboardKey.matches(key, KeyboardKey.Cut)) {
                                            fallback = TextKeyCommand.CUT
                                        } else if (KeyboardKey.matches(key, KeyboardKey.Copy)) {
                                            fallback = TextKeyCommand.COPY
                                        } else if (KeyboardKey.matches(key, KeyboardKey.Tab)) {
                                            fallback = TextKeyCommand.TAB
                                        }
                                    } else {
                                        fallback = TextKeyCommand.NEW_LINE
                                    }
                                }
                            }
                            // fallback stays null when no table matches, and the event is then
                            // reported unhandled below.
                            command = fallback
                        }
                    }
                    // On a non-editable field, only commands whose editsText is false are run; any
                    // other command leaves the event unhandled.
                    if (command != null && (!command.editsText || editable)) {
                        // handledRef starts true and is handed to KeyCommandAction; its value
                        // after invoke becomes the result, so the action itself can report the key
                        // as unhandled.
                        val handledRef = Ref.BooleanRef()
                        handledRef.element = true
                        val action = KeyCommandAction(command, handler, handledRef, 24)
                        val value = handler.value
                        val offsetMapping = handler.offsetMapping
                        val layoutResult = handler.layoutState.layoutResult()
                        // The command acts on a SelectionEditor built from the current value,
                        // offset mapping, layout result and selection state, and the new text and
                        // selection are read back from that editor.
                        val editor = SelectionEditor(value, offsetMapping, layoutResult, selectionState)
                        action.invoke(editor)
                        val sameSelection = SelectionRanges.same(editor.selection, value.selection)
                        val text = editor.text
                        // onValueChange fires only when the selection or the text differs from the
                        // old value; a command that changes neither produces no callback.
                        if (!sameSelection || text != value.text) {
                            handler.onValueChange.invoke(EditorValue.copy(value, text, editor.selection, 4))
                        }
                        val undoManager = handler.undoManager
                        if (undoManager != null) {
                            // forceNextSnapshot is set after every command that runs, whether or
                            // not it changed the value.
                            undoManager.forceNextSnapshot = true
                        }
                        handled = handledRef.element
                    } else {
                        handled = false
                    }
                } else {
                    // Events whose KeyEvents.type is not 2 are left unhandled without any command
                    // lookup.
                    handled = false
                }
                // Selector 28 returns true only for an applied commit, or for a command that ran
                // with handledRef left true.
                handled
            }


// Selector 25's entries in ownerOf / nameOf / signatureOf:
    25 -> ContextMenuNode::class.java
    /**
     * nameOf gives the plain Kotlin name, while signatureOf gives the suffixed JVM name whose
     * descriptor (J)V takes one long, the packed position, and returns void.
     */
    25 -> "tryShowContextMenu"
    25 -> "tryShowContextMenu-k-4lQ0M(J)V"
