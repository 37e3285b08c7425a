package app.form2

/** The harvest report page's view-model factory for one form, under the name FormViewModelFactory uses. */
typealias GardeVikPageViewModelFactory = GardeVikState
