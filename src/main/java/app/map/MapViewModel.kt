package app.map

import app.viewmodels.AppViewModel

/**
 * A view model with the services every AppViewModel holds. No screen asks for it: the component's
 * entry 26 (ComponentProvider) builds OfflineMapViewModel, which the map list asks for.
 */
class MapViewModel : AppViewModel()
