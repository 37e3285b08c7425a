package app.items

/**
 * An item of a list that keeps its given order (every item sorts alike).
 */
interface SortableItem
