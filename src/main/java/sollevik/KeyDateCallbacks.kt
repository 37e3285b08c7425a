package sollevik

/**
 * Marks the component that serves the key-date sign-up screen.
 */
interface KeyDateCallbacks
