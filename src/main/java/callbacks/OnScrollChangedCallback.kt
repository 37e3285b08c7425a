package callbacks

/**
 * What ObservableWebView is told when its content scrolls. ObservableWebView hands the new top
 * offset to the holder itself (app.di.provider.ValueHolder of kind 11 holding a PopUpFragment), so
 * the interface declares nothing.
 */
interface OnScrollChangedCallback
