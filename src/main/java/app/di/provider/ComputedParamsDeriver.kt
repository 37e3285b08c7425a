package app.di.provider

/**
 * The name ClickDispatcher 13 gives the saved exempt report's two answers (the resume dialog's
 * Yes and No): HarvestSaveAction, kind 0 (resume the saved form) and 1 (discard it, open the page).
 */
typealias ComputedParamsDeriver = HarvestSaveAction
