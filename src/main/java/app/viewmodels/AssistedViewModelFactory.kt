package app.viewmodels

/** The factory of the view models that take one value of their page, under the name FormViewModelFactory imports. */
typealias AssistedViewModelFactory = app.factories.AssistedViewModelFactory
