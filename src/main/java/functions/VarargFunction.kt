package functions

/**
 * Function whose single entry point takes any number of untyped arguments.
 */
interface VarargFunction : kotlin.Function<Any>, kotlin.jvm.internal.FunctionBase<Any> {
    fun invoke(vararg args: Any): Any
}
