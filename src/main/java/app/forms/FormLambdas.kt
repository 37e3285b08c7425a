package app.forms

/**
 * The lambdas the harvest save hands a stored request to (kind 3: the save response's answers go
 * into it); they stand in app.callbacks.BranchCallback.
 */
typealias FormLambdas = app.callbacks.BranchCallback
