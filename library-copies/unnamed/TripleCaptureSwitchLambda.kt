// Library copy of Compose foundation's TextFieldDelegate onEditCommand lambda (TripleCaptureSwitchLambda case 23: applies the edit commands, updates the open TextInputSession (StateBinding copy), then calls onValueChange; nothing in the app names TripleCaptureSwitchLambda), out of the build: the build uses the library itself.
package unnamed

            23 -> {
                val transform = this.capture0 as VisualTransform
                val function = this.capture1 as Function1<Any?, Any?>
                val ref = this.capture2 as Ref.ObjectRef<Any?>
                val list = it as List<*>
                val element = ref.element as StateBinding?
                val text = transform.applyCommands(list)
                // The binding update is skipped when ref holds null, but function still receives
                // the text.
                element?.update(null, text)
                function.invoke(text)
                Unit
            }
