package app.gallery

/** A request for the items of one gallery source. */
class GalleryRequest(val source: GallerySource)
