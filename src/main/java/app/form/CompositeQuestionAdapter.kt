/*
 * Fills the nested list of sub-questions that make up one composite entry, reading and writing
 * each answer in the entry's answers map keyed by question number. Each bind first hides every
 * input group and strips listeners, watchers, filters and text from the recycled row. It then
 * shows the one group the sub-question's type needs, loads the stored answer into it, and only
 * after that attaches the watcher or callback that writes edits back. The row whose position
 * equals expandedPosition briefly flashes a colour over its background. applyCheckedStyle and
 * setTextColors recolour the label to match a check box's state and the night mode.
 */
package app.form

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ColorDrawable
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import app.common.FieldClickListener
import app.ui.binding.CompositeQuestionBinding
import app.listeners.DatePickerClickListener
import app.ui.adapters.BaseTileAdapter
import app.form2.QuestionViewModel
import com.talderix.dravivio.R
import com.talderix.dravivio.models.Address
import com.talderix.dravivio.models.FormCompositeQuestion
import com.talderix.dravivio.models.QuestionType
import com.talderix.dravivio.utilities.AppUtilities
import com.talderix.dravivio.utilities.CharReplaceFilter
import com.talderix.dravivio.utilities.CommonUtils
import com.talderix.dravivio.utilities.DigitsOnlyPhoneFilter
import java.util.Calendar
import kotlin.jvm.internal.Ref

/**
 * expandedPosition is compared with each bound position; -1 matches none, so no row flashes.
 */
class CompositeQuestionAdapter(val compositeQuestion : FormCompositeQuestion, val viewModel: QuestionViewModel, val expandedPosition : Int) : BaseTileAdapter(){
    /**
     * Read by getItemCount and onBindViewHolder; the sub-question at position n is questions[n],
     * but its answer is stored in compositeQuestion.answers under its questionNumber, not under n.
     */
    val questions= compositeQuestion.questions

    /** The composite question whose entry this is, as the row listeners name it. */
    val question: FormCompositeQuestion
        get() = compositeQuestion

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as CompositeQuestionViewHolder
        super.onBindViewHolder(viewHolder, position)
        if(viewHolder.adapter.expandedPosition == position){
            val binding = viewHolder.binding
            val theView = binding.root
            // The current background is kept so it can serve as the animation's second frame and
            // be put back afterwards.
            val background = theView.background
            // A one-shot two-frame animation: the fixed colour for 800 ms, then the original
            // background for 800 ms, with 300 ms fades on entering and leaving frames.
            val animationDrawable3= AnimationDrawable().apply {
                // amount of time (in milliseconds) to display this frame
                addFrame(ColorDrawable(Color.parseColor("#E06900")), 800)
                setEnterFadeDuration(300)
                addFrame(background, 800)
                setExitFadeDuration(300)
                isOneShot = true
            }
            theView.background = animationDrawable3
            animationDrawable3.start()
            // Puts the saved drawable itself back as the background once the animation has run,
            // replacing the AnimationDrawable.
            CommonUtils.runAfterAnimation(animationDrawable3, binding) { binding.root.background = background }
        }
        // A recycled row keeps whatever the last bound sub-question left, so every group is hidden
        // and the shared text field is reset here, and each type below starts from a blank state.
        viewHolder.binding.dateLayout.root.visibility = View.GONE
        viewHolder.binding.addressLayout.root.visibility = View.GONE
        viewHolder.binding.radioLayout.formQuestionRadio.visibility = View.GONE
        val spinner = viewHolder.binding.inputLayout.spinner
        spinner.visibility=View.GONE
        // The spinner listener, focus listener and watchers are detached before setText("") below,
        // because setText notifies any TextWatcher still on the field, and one left from an
        // earlier bind would write an empty answer for that earlier question.
        spinner.onItemSelectedListener = null
        val answersView = viewHolder.binding.inputLayout.editText
        answersView.onFocusChangeListener = null
        CommonUtils.clearTextWatchers(answersView)
        answersView.visibility = View.GONE
        answersView.setOnClickListener(FieldClickListener(1))
        // Emptied on every bind so that the numeric case's appended filter and the phone case's
        // filters never carry over to another type or pile up.
        answersView.filters = emptyArray()
        answersView.setText("")
        answersView.isSingleLine=true
        answersView.minLines=1
        answersView.maxLines=1
        val question = viewHolder.adapter.questions[position]
        viewHolder.binding.question = question

        when(question.questionType){
            QuestionType.TextBox -> {
                val adapter = viewHolder.adapter
                answersView.visibility = View.VISIBLE
                answersView.inputType = InputType.TYPE_CLASS_TEXT
                // answers holds Any? values; this cast fits only a String or null, and a null
                // answer leaves the field blank from the reset above.
                val answer = adapter.compositeQuestion.answers[question.questionNumber] as String?
                if (answer != null) {
                    answersView.setText(answer)
                }
                // Added after setText so that loading the stored answer does not run the watcher
                // and write the answer back.
                answersView.addTextChangedListener(AnswerTextWatcher(adapter, question, 1))
            }
            QuestionType.TextBoxNumeric -> {
                val adapter = viewHolder.adapter
                answersView.visibility = View.VISIBLE
                // allowDecimal decides whether the keyboard offers a decimal point.
                answersView.inputType = if (question.allowDecimal) {
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                } else {
                    InputType.TYPE_CLASS_NUMBER
                }
                // Because filters were emptied above, this leaves exactly one filter after each
                // bind rather than one more per rebind.
                answersView.filters = answersView.filters + CharReplaceFilter(',', '.')
                val answer = adapter.compositeQuestion.answers[question.questionNumber] as String?
                if (answer != null) {
                    answersView.setText(answer)
                }
                answersView.addTextChangedListener(AnswerTextWatcher(adapter, question, 2))
            }
            QuestionType.TextBoxLarge -> {
                val adapter = viewHolder.adapter
                val answer = adapter.compositeQuestion.answers[question.questionNumber] as String?
                if (answer != null) {
                    answersView.setText(answer)
                }
                answersView.visibility = View.VISIBLE
                // Three to five visible lines; isSingleLine is turned off here and set back to
                // true by the reset on the next bind.
                answersView.minLines = 3
                answersView.maxLines = 5
                answersView.isSingleLine = false
                answersView.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                answersView.addTextChangedListener(AnswerTextWatcher(adapter, question, 0))
            }
            QuestionType.Date -> {
                viewHolder.binding.dateLayout.root.visibility = View.VISIBLE
                val day = viewHolder.binding.dateLayout.day
                val month = viewHolder.binding.dateLayout.month
                val year = viewHolder.binding.dateLayout.year
                val calendarButton = viewHolder.binding.dateLayout.calendarButton
                val answer = viewHolder.adapter.compositeQuestion.answers[question.questionNumber] as String?
                CommonUtils.clearTextWatchers(day)
                CommonUtils.clearTextWatchers(month)
                CommonUtils.clearTextWatchers(year)
                // Today's date is filled only when nothing is stored and the view model's current
                // question, not this sub-question, asks for it; a null currentQuestion counts as
                // no.
                if (answer.isNullOrEmpty() && viewHolder.adapter.viewModel.currentQuestion?.defaultTodaysDate == true) {
                    val calendar = Calendar.getInstance()
                    AppUtilities.setDateText(day, calendar.get(Calendar.DAY_OF_MONTH).toString())
                    // Calendar.MONTH counts from 0, so January (0) is written as 1.
                    AppUtilities.setDateText(month, (calendar.get(Calendar.MONTH) + 1).toString())
                    year.setText(calendar.get(Calendar.YEAR).toString())
                    // The default is stored at once, read back from the three fields as
                    // month/day/year, so it is saved even if the user never edits it.
                    viewHolder.adapter.compositeQuestion.answers[question.questionNumber] = "${month.text}/${day.text}/${year.text}"
                } else if (!answer.isNullOrEmpty()) {
                    // Stored as month/day/year
                    day.setText(answer.split("/")[1])
                    month.setText(answer.split("/")[0])
                    year.setText(answer.split("/")[2])
                }
                // Each field's watcher gets the other two fields and an index (0 day, 1 month, 2
                // year), and all three are attached only after the text is loaded.
                day.addTextChangedListener(DateTextWatcher(month, year, viewHolder.adapter, question, 0))
                month.addTextChangedListener(DateTextWatcher(day, year, viewHolder.adapter, question, 1))
                year.addTextChangedListener(DateTextWatcher(day, month, viewHolder.adapter, question, 2))
                // answer was read before any default was stored above, so when today's date was
                // just filled in, this listener still receives null or empty.
                calendarButton.setOnClickListener(DatePickerClickListener(viewHolder.adapter, viewHolder, question, answer, 2))
            }
            QuestionType.CodeTable, QuestionType.MultiSelect -> {
                val questionViewModel = viewHolder.adapter.viewModel
                val codeTableId = question.codeTableId
                // choices stays null when codeTableId is null or not a number, when
                // formInformation is null, or when the lookup returns null; the spinner then stays
                // hidden.
                val choices = codeTableId?.toLongOrNull()?.let { tableId ->
                    questionViewModel.formInformation?.getAnswersFromCodeTable(tableId, questionViewModel.currentQuestion?.id)
                }
                if (choices != null) {
                    val adapter = viewHolder.adapter
                    spinner.visibility = View.VISIBLE
                    val answer = adapter.compositeQuestion.answers[question.questionNumber] as String?
                    spinner.visibleSelection = true
                    // MultiSelect sub-questions are passed as CodeTable here too, with the stored
                    // answer as the preselection.
                    spinner.setItems(choices, answer, QuestionType.CodeTable, SpinnerSelectionCallback(0, adapter, question))
                }
            }
            QuestionType.CustomerAddress -> {
                // One mutable holder for the address JSON is handed to all four field watchers and
                // to the state callback, so a change one of them makes to element is visible to
                // the rest.
                val addressRef = Ref.ObjectRef<String?>()
                addressRef.element = viewHolder.adapter.compositeQuestion.answers[question.questionNumber] as String?
                val formQuestionAddress = viewHolder.binding.addressLayout.formQuestionAddress
                formQuestionAddress.visibility = View.VISIBLE
                val addressLayout = viewHolder.binding.addressLayout
                val address1 = addressLayout.address1
                val address2 = addressLayout.address2
                val city = addressLayout.city
                val zip = addressLayout.zip
                val stateSpinner = addressLayout.state
                val states = viewHolder.adapter.viewModel.getStates()
                stateSpinner.placeholderText = "State"
                // Focus and click listeners are reassigned on each bind, replacing those from the
                // previous sub-question.
                address1.onFocusChangeListener = FieldFocusListener(0)
                address1.setOnClickListener(FieldClickListener(1))
                address2.onFocusChangeListener = FieldFocusListener(0)
                address2.setOnClickListener(FieldClickListener(1))
                city.onFocusChangeListener = FieldFocusListener(0)
                city.setOnClickListener(FieldClickListener(1))
                zip.onFocusChangeListener = FieldFocusListener(0)
                zip.setOnClickListener(FieldClickListener(1))
                // The fields are filled while their watchers are cleared, so the loaded values are
                // not written back.
                val address = Address.fromJson(addressRef.element)
                CommonUtils.clearTextWatchers(address1)
                CommonUtils.clearTextWatchers(address2)
                CommonUtils.clearTextWatchers(city)
                CommonUtils.clearTextWatchers(zip)
                address1.setText(address.address1)
                address2.setText(address.address2)
                city.setText(address.city)
                val zipCode = address.zipCode
                if (zipCode != null) {
                    // Passed through toInt(), so the zip shows as a whole number.
                    zip.setText(zipCode.toInt().toString())
                }
                address1.addTextChangedListener(AnswerFieldWatcher(addressRef, viewHolder.adapter, question, 0))
                address2.addTextChangedListener(AnswerFieldWatcher(addressRef, viewHolder.adapter, question, 1))
                city.addTextChangedListener(AnswerFieldWatcher(addressRef, viewHolder.adapter, question, 2))
                zip.addTextChangedListener(AnswerFieldWatcher(addressRef, viewHolder.adapter, question, 3))
                // Parsed again from the same holder; no watcher has fired since the first parse,
                // so this yields the same state.
                val state = Address.fromJson(addressRef.element).state
                stateSpinner.setItems(states, state, QuestionType.CustomerAddress, StateSelectionCallback(addressRef, viewHolder.adapter, question, 0))
            }
            QuestionType.CheckBox -> {
                val formQuestionRadio = viewHolder.binding.radioLayout.formQuestionRadio
                val checkBox = viewHolder.binding.radioLayout.checkBox
                formQuestionRadio.visibility = View.VISIBLE
                // The recycled box's listener is dropped first, so loading the answer writes nothing.
                checkBox.setOnCheckedChangeListener(null)
                // Checked only when the stored answer equals the string "true"; null, "false" or
                // any other value leaves it unchecked.
                checkBox.isChecked = viewHolder.adapter.compositeQuestion.answers[question.questionNumber] == "true"
                // The label colours follow the loaded state before the listener goes back on.
                viewHolder.adapter.applyCheckedStyle(viewHolder.binding, checkBox)
                checkBox.setOnCheckedChangeListener(RadioCheckedListener(viewHolder.adapter, question, viewHolder, checkBox, 0))
            }
            QuestionType.PhoneNumber -> {
                val adapter = viewHolder.adapter
                answersView.visibility = View.VISIBLE
                answersView.inputType = InputType.TYPE_CLASS_PHONE
                // Replaces the emptied filter array: at most 14 characters, plus
                // DigitsOnlyPhoneFilter.
                answersView.filters = arrayOf(InputFilter.LengthFilter(14), DigitsOnlyPhoneFilter(0))
                val answer = adapter.compositeQuestion.answers[question.questionNumber] as String?
                if (answer != null) {
                    answersView.setText(answer)
                }
                // This watcher is given the field itself, whereas the address watchers get the
                // shared holder.
                answersView.addTextChangedListener(AnswerFieldWatcher(answersView, adapter, question, 4))
            }
            else->{

            }
        }

        // Applies the binding's question variable now rather than on the next frame, so the row is
        // measured with its new content.
        viewHolder.binding.executePendingBindings()

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because the RecyclerView adds the row itself.
        val binding = CompositeQuestionBinding.inflate(inflater, parent, false)
        return CompositeQuestionViewHolder(this, binding)
    }

    override fun getItemCount(): Int {
        return questions.size
    }


    /**
     * Both ids are colour resources resolved through the row's context; only labelView is
     * recoloured.
     */
    fun setTextColors(binding: CompositeQuestionBinding, textColorRes: Int, bgColorRes: Int) {
        binding.labelView.apply {
            setTextColor(binding.root.context.getColor(textColorRes))
            setBackgroundColor(binding.root.context.getColor(bgColorRes))
        }
    }

    // Helper function to handle text and background colors
    fun applyCheckedStyle(binding: CompositeQuestionBinding, checkBox: CheckBox) {
        // Four outcomes, as text on background: checked at night, text_on_light on
        // answer_background; checked by day, answer_selected_text on answer_background; unchecked
        // at night, text_on_light on answer_selected_background; unchecked by day,
        // answer_selected_background on answer_background.
        if (checkBox.isChecked) {
            // Masking uiMode keeps only the night bits, so UI_MODE_NIGHT_NO and an undefined mode
            // both take the else branch.
            when (binding.root.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_YES -> {
                    setTextColors(binding, R.color.text_on_light, R.color.answer_background)
                }
                else -> {
                    setTextColors(binding, R.color.answer_selected_text, R.color.answer_background)
                }
            }
        } else {
            when (binding.root.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_YES -> {
                    setTextColors(binding, R.color.text_on_light, R.color.answer_selected_background)
                }
                else -> {
                    setTextColors(binding, R.color.answer_selected_background, R.color.answer_background)
                }
            }
        }
    }



}
