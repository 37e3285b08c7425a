package app.webview

/**
 * Marks the fragment component that injects WebPageFragment's services; the fragment casts its
 * generated component to it before reading the application component.
 */
interface WebPageFragmentInjector
