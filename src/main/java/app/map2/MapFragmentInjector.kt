package app.map2

/**
 * Marks the fragment component that injects MapFragment's services; InjectedFragmentBase casts
 * its generated component to it before reading the application component.
 */
interface MapFragmentInjector
