// Library copy of Navigation Compose NavHost's AnimatedContent transitionSpec (EventHandler caseIndex 5 and its constructor: z-index per entry, enter/exit/size transforms, none for entries no longer visible; nothing constructs EventHandler with 5), out of the build: the build uses the library itself.
package unnamed

    constructor(zIndices: FloatIndex, navigator: ComposeNavigator, enterTransition: Function1<Any?, Any?>, exitTransition: Function1<Any?, Any?>, sizeTransform: Function1<Any?, Any?>, visibleEntries: StateValue, isPop: MutableValueHolder) : this(5) {
        firstCapture = zIndices
        fourthCapture = navigator
        secondCapture = enterTransition
        thirdCapture = exitTransition
        localeValue = sizeTransform
        dataSource = visibleEntries
        stateValue = isPop
    }

            5 -> {
                val zIndices = firstCapture as FloatIndex
                val navigator = fourthCapture as ComposeNavigator
                val enterTransition = secondCapture as Function1<Any?, Any?>
                val exitTransition = thirdCapture as Function1<Any?, Any?>
                val sizeTransform = localeValue as Function1<Any?, Any?>
                val visibleEntries = dataSource as StateValue
                val isPop = stateValue as StateValue
                val scope = event as ContentTransitionHolder
                val transition: TransitionSpec
                // Entries no longer in visibleEntries get no enter or exit animation.
                if ((visibleEntries.value as List<*>).contains(scope.initialState)) {
                    val targetId = (scope.targetState as NavigationEntry).id
                    val initialId = (scope.initialState as NavigationEntry).id
                    val index = zIndices.indexOf(initialId)
                    var zIndex: Float
                    // An initial entry seen for the first time starts at z 0 and is recorded.
                    if (index >= 0) {
                        zIndex = zIndices.values[index]
                    } else {
                        zIndices.put(0.0f, initialId)
                        zIndex = 0.0f
                    }
                    // When both sides are the same entry, z stays unchanged.
                    if ((scope.initialState as NavigationEntry).id != (scope.targetState as NavigationEntry).id) {
                        // Forward navigation draws above, popping draws below
                        if (!(navigator.isPop.value as Boolean) && !(isPop.value as Boolean)) {
                            zIndex += 1.0f
                        } else {
                            zIndex -= 1.0f
                        }
                    }
                    // The computed z is stored under the target entry's id, so a later transition
                    // leaving that entry starts from this value.
                    zIndices.put(zIndex, targetId)
                    transition = TransitionSpec(enterTransition.invoke(scope) as EnterAnimation, exitTransition.invoke(scope) as ExitAnimation, zIndex, sizeTransform.invoke(scope) as SizeTransformSpec)
                } else {
                    transition = TransitionSpecs.combine(EnterAnimation.None, ExitAnimation.None)
                }
                return transition
            }
