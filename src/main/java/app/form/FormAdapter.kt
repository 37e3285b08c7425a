package app.form

/** The form's list adapter under the name its listeners and dialogs use: FormController. */
typealias FormAdapter = FormController
