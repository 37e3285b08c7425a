package app.license

/**
 * Whether the licence wallet is fetching licences (the pull-to-refresh spinner shows) or done.
 */
enum class LoadingState {
    LOADING,
    LOADED
}
