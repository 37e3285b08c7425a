package app.customer

import app.viewmodels.AppViewModel

/**
 * The customer page's view model, as the app's component builds it (ComponentProvider 21, under
 * "app.customer.CustomerViewModel"): the services every AppViewModel holds.
 */
class CustomerViewModel : AppViewModel()
