package sollevik

/**
 * Marks the component that serves the key-date list screen.
 */
interface KeyDateListener
