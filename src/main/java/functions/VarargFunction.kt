package functions

import core.Invocable

/**
 * Invocable whose single entry point takes any number of untyped arguments.
 */
interface VarargFunction : Invocable, kotlin.jvm.internal.o {
    fun invoke(vararg args: Any): Any
}
