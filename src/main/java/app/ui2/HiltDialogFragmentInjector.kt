package app.ui2

/**
 * Marks the fragment component that injects HiltDialogFragment's services; the fragment casts its
 * generated component to it before reading the application component.
 */
interface HiltDialogFragmentInjector
