package app.gardevik

/** The harvest history's error state when a refresh cannot reach the back end (no network). */
const val NO_NETWORK = 1
