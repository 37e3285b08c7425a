package connectivity

/**
 * The owner of a NetworkStateCallback (MainActivity): the callback is built for it and reports
 * the online state through its isOnline LiveData.
 */
interface OnNetworkStateChangedListener
