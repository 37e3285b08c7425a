package app.concurrent

/**
 * The producers `by viewModels()` builds for a fragment: [kind] 2 gives [target] itself (the
 * fragment, owner of the view model), 3 calls [target] (a producer) and gives its result.
 */
class FragmentSupplier(private val kind: Int, private val target: Any?) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        3 -> (target as () -> Any?)()
        else -> target
    }
}
