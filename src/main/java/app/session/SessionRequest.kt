package app.session

/**
 * A request for the running session to open one of the configured pages, by its page name
 * (MainActivity.handleSessionRequest).
 */
class SessionRequest(val pageName: String?)
