package app.sollevik

/**
 * A key-date category as the back end numbers it (KeyDateSignup.getCategories: 1 big game ...
 * 6 furbearer).
 */
typealias Season = Int
