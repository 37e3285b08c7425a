package app.fragments

/**
 * What the lookup page does once the primary-user step for a found customer is over: kind 0 after
 * the customer was made primary directly, kind 1 after "Yes" in the choice dialog, kind 2 after
 * "No". In each case the page moves on to the next screen.
 */
class PrimaryUserCallback(private val fragment: LoginFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        fragment.openNextScreen()
    }
}
