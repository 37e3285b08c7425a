package app.ui2

/**
 * Marks the fragment component that injects HiltBottomSheetFragment's services; the fragment casts its
 * generated component to it before reading the application component.
 */
interface HiltBottomSheetFragmentInjector
