package app.delegate

/**
 * Marks a callback that holds its owner and an index (app.sunlight.IndexedFragmentCallback); it
 * declares no member, as that holder implements none.
 */
interface DelegateInitializer
