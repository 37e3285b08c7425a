package app.gallery

/** A gallery screen's state: the manager that holds its items (null until one is attached). */
class GalleryState(var manager: GalleryManager? = null)
