package app.harvest

/**
 * Marks the activity where a form's location pin is dropped (DragLocationActivity); the address
 * sheet (LocationInfoDialogFragment) writes the picked coordinates back to such a host.
 */
interface LocationPicker
