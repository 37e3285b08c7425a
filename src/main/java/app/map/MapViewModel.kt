package app.map

import app.viewmodels.AppViewModel

/**
 * The map page's view model, as the app's component builds it (ComponentProvider 26, under
 * "app.map.MapViewModel"): the services every AppViewModel holds.
 */
class MapViewModel : AppViewModel()
