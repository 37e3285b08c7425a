package app.fragments

/**
 * The name LicenseLookupCallback gives the lookup page's next step once the primary-user step for a
 * found customer is over (kinds 0, 1, 2): ActionInvoker, which opens the next screen for every kind.
 */
typealias PrimaryUserCallback = ActionInvoker
