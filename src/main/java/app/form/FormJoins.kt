package app.form

/*
 * The form list's row classes under the names FormController and its listeners call them by; each
 * name stands for the class of this package that does that job.
 */

/** The row holder of the form list (binding, map, validator). */
typealias FormViewHolder = MapViewHolder

/** The checked listener set while a row is reset: it ignores every change. */
typealias EmptyCheckedChangeListener = NoOpCheckedListener

/** The address field watchers (modes 1 to 4) and the harvest pin watchers (5, 6). */
typealias TimeTextWatcher = AddressWatcher

/** The destination address watchers (0 address 2, 1 city, 2 zip code). */
typealias AddressFieldTextWatcher = DestinationFieldWatcher

/** The email (0) and phone (1) checks when the field loses focus. */
internal typealias InputFocusListener = ValidatingFocusListener

/** The code table picker's selection: the answer it resolves is posted to the question. */
typealias CodeTableSelectionHandler = AnswerUpdateHandler

/** The vehicle picker's selection (kind 0: the vehicles as the JSON answer). */
internal typealias VehicleChangeListener = SelectionCallback

/** The GeocodePinDrop map's observer (case 0: a picked point updates the map and the answer). */
typealias LocationUpdateHandler = MultiCaseLambda

/** The state picker of the form's Address row (kind 1). */
typealias StateSelectionHandler = SelectionHandler

/** The form's list adapter, as the pickers' selection handler names it. */
typealias QuestionViewHolder = FormController

/** Receives the address a state pick produced: it becomes the question's answer. */
internal typealias AddressResultHandler = AddressSelectListener

/** The adapter of a composite question's rows (its question holds the entry's answers). */
typealias CompositeQuestionBinder = CompositeQuestionAdapter

/** The address and phone watchers of a composite question's rows. */
typealias AnswerFieldWatcher = FieldTextWatcher

/** The code table picker of a composite question's row (kind 0). */
typealias SpinnerSelectionCallback = SelectionHandler

/** The check box of a composite question's row (kind 0). */
typealias RadioCheckedListener = FormCheckChangeListener

/** The state picker of a composite question's address (kind 0). */
typealias StateSelectionCallback = FormOptionCallback
