package app.gallery

/** Where gallery items come from, named by its id. */
class GallerySource(val id: String)
