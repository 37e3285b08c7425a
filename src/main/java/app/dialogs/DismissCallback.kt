package app.dialogs

/**
 * What a form dialog (vehicle assignment, composite question) tells when it is dismissed; the
 * form's list adapter implements it and the dialogs hand it their answer.
 */
interface DismissCallback
