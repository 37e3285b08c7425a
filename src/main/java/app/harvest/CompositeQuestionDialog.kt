/*
 * Restores one composite question's saved entries into a list the user can edit, then writes the
 * edited entries back as a JSON answer string when the dialog closes. onCreate reads the question
 * id, form and answer string from the arguments and fills the fragment-scoped QuestionViewModel
 * before any view exists. onCreateView binds the RecyclerView to the view model's adapter and
 * pushes later list changes into it. onDismiss reads the adapter's current list, not the LiveData,
 * turns each entry's answers back into QuestionAnswer objects, and passes the serialized result to
 * the FormAdapter.
 */
package app.harvest

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.distinctUntilChanged
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talderix.dravivio.R
import androidx.recyclerview.widget.LinearLayoutManager
import app.form.FormAdapter
import app.form2.QuestionViewModel
import app.dialogs.DismissCallback
import app.ui.adapters.TabDividerDecoration
import app.ui.binding.ListHeaderBinding2
import com.talderix.dravivio.models.Address2
import com.talderix.dravivio.models.AddressFields
import com.talderix.dravivio.models.CompositeQuestionCodeTableValue
import com.talderix.dravivio.models.FormInformation
import com.talderix.dravivio.models.QuestionAnswer
import com.talderix.dravivio.models.QuestionType
import com.talderix.dravivio.services.RetrofitApiClient
import java.util.TreeMap

/**
 * Edits the answers to one composite question as a list of repeated entries. Each entry is a clone
 * of the composite question, and the result goes back to dismissCallback (the form adapter) when the dialog is
 * dismissed.
 */
class CompositeQuestionDialog : HiltFragment() {
    /**
     * Set in onCreateView, and null before that.
     */
    @JvmField
    var binding: ListHeaderBinding2? = null
    /**
     * Scoped to this fragment, so onCreate, onCreateView and onDismiss all share the same
     * compositeQuestion, formInformation, question and adapter.
     */
    val viewModel: QuestionViewModel by viewModels()
    /**
     * When set, this must be a FormAdapter because onDismiss casts it. When null, the edited
     * result is built but discarded.
     */
    var dismissCallback: DismissCallback? = null

    /**
     * The show listener is set but does nothing.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setOnShowListener { }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog is made non-cancelable, so back press or an outside touch does not close it;
        // the button in onCreateView calls dismiss() instead.
        setStyle(STYLE_NORMAL, theme)
        isCancelable = false
        // Without arguments the view model is left unfilled and the list starts empty.
        val arguments = arguments ?: return
        val questionId = arguments.getLong("question_id")
        // From API 33 the typed getParcelable overload is used; older versions need the deprecated
        // untyped one.
        val form = if (Build.VERSION.SDK_INT >= 33) {
            arguments.getParcelable("form", FormInformation::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getParcelable<FormInformation>("form")
        }
        val answer = arguments.getString("answer")
        with(viewModel) {
            this.formInformation = form
            // question is set only when the id is found among formQuestions; onDismiss falls back
            // to id 0 otherwise.
            form?.formQuestions?.find { it.id == questionId }?.let { question = it }
            // With no composite question for this id, onCreate returns here, so no entry is added
            // or restored.
            compositeQuestion = form?.getCompositeQuestionByQuestionId(questionId) ?: return
            // A null or empty answer starts the list with one blank entry.
            if (answer.isNullOrEmpty()) {
                addNew()
            } else {
                // A null parse result is treated as an empty list.
                val questionAnswers = QuestionAnswer.getListFromAnswerString(answer)
                // Each saved entry becomes its own clone of the composite question, and its
                // answers map is keyed by sub-question number with string values.
                questionAnswersLiveData.value = (questionAnswers ?: emptyList()).mapNotNull { questionAnswer ->
                    compositeQuestion?.clone()?.also { question ->
                        for (qa: QuestionAnswer in questionAnswer) {
                            // This local answer shadows the argument string of the same name.
                            when (val answer = qa.answer) {
                                is CompositeQuestionCodeTableValue -> {
                                    // A code table value with a null id leaves that sub-question
                                    // unanswered.
                                    answer.id?.let {
                                        question.answers[qa.questionNumber] = it
                                    }
                                }
                                is AddressFields -> {
                                    // Addresses are stored as JSON built with the view model's
                                    // country id, and onDismiss parses them back.
                                    question.answers[qa.questionNumber] = answer.toAddress(viewModel.getCountryId()).toJsonString()
                                }
                                else -> {
                                    // Any other value is stored as its toString() form.
                                    question.answers[qa.questionNumber] = qa.answer.toString()
                                }
                            }
                        }
                    }
                }.also { questions ->
                    // Only the last entry shows the add button
                    questions.forEachIndexed { index, question ->
                        question.showAddButton = index == questions.size - 1
                    }
                }.toMutableList()
            }
        }
    }

    /**
     * The layout's viewModel variable is bound so the layout can read the shared view model.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<ListHeaderBinding2>(inflater, R.layout.composite_question_bottom_sheet_dialog_fragment, container, false).also {
            it.viewModel = viewModel
        }
        binding?.recyclerView?.apply {
            // The adapter belongs to the view model, so onDismiss can read its currentList after
            // the view is gone.
            adapter = viewModel.adapter
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(TabDividerDecoration(requireContext()))
        }
        binding?.button?.setOnClickListener {
            dismiss()
        }
        // distinctUntilChanged skips a value equal to the one before, so the same list is not
        // submitted twice.
        viewModel.questionAnswersLiveData.distinctUntilChanged().observe(viewLifecycleOwner, Observer {
            viewModel.adapter.submitList(it)
        })
        // A change to the composite question rebinds every row, since the list itself may be
        // unchanged.
        viewModel.compositeQuestionLiveData.distinctUntilChanged().observe(viewLifecycleOwner, Observer {
            viewModel.adapter.notifyDataSetChanged()
        })
        return binding?.root
    }

    /**
     * The result is built before super.onDismiss, while the adapter still holds the edited
     * entries.
     */
    override fun onDismiss(dialog: DialogInterface) {
        // Each entry is a map of sub-question number to value. TreeMap orders the keys, so keys 3,
        // 1, 2 produce answers in the order 1, 2, 3. A key that matches no sub-question is
        // dropped.
        val result = viewModel.adapter.currentList.mapIndexed { index, map ->
            TreeMap(map).mapNotNull { (key, value) ->
                viewModel.compositeQuestion?.questions?.find { it.questionNumber == key }?.let { q ->
                    QuestionAnswer(
                        q.label,
                        q.questionNumber,
                        q.questionTypeId,
                        q.questionType,
                        when (q.questionType) {
                            // For code table and multi-select answers, the code table is found by
                            // comparing its id as a string, and then the value is found by
                            // valueId. If either lookup fails, the raw stored value is kept.
                            QuestionType.CodeTable,
                            QuestionType.MultiSelect -> {
                                viewModel.formInformation?.codeTableInformation?.find {
                                    it.codeTableID.toString() == q.codeTableId
                                }?.codeTableValues
                                    ?.find { it.valueId == value }
                                    ?.toCompositeQuestionCTV()
                                    ?: value
                            }
                            // The stored value must be a String here, because the cast throws for
                            // any other type.
                            QuestionType.Address -> {
                                AddressFields.fromAddress(Address2.fromJson(value as String), viewModel.getCountryId())
                            }
                            else -> value
                        },
                        index,
                        q.questionNumber - 1
                    )
                }
            }.toMutableList().apply {
                // Answers equal to "" are dropped, such as a blank text field, but an entry left
                // with no answers stays as an empty list.
                removeAll {
                    it.answer == ""
                }
            }
        }
        // The result is a list of entries, each holding a list of QuestionAnswer objects,
        // serialized with the shared Gson.
        val answersString = RetrofitApiClient.gson.toJson(result)
        // The result is stored under the id of the question found in onCreate, or under 0 when
        // none was found.
        dismissCallback?.let {
            (it as FormAdapter).updateAnswerById(viewModel.question?.id ?: 0L, answersString)
        }
        // The parent's dismiss handling runs only after the callback has received the answer.
        super.onDismiss(dialog)
    }
}
