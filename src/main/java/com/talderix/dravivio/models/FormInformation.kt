package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.EmbeddedRealmObject
import android.os.Parcel
import android.os.Parcelable
import com.talderix.dravivio.utilities.CommonUtils
import java.io.Serializable

open class FormInformation : EmbeddedRealmObject, Serializable, Parcelable {
    @SerializedName("FormQuestionValueList")
    var formQuestionValueList: RealmList<FormQuestionValue> = realmListOf()

    @SerializedName("HuntAreasToFIPSCountyCodes")
    var huntAreasToFIPSCountyCodes: RealmList<HuntAreaInfo> = realmListOf()

    @SerializedName("CwdMessages")
    var cwdMessages: RealmList<CWDMessage> = realmListOf()

    @SerializedName("FormCodeTableChildren")
    var formCodeTableChildren: RealmList<FormCodeTableChild> = realmListOf()

    @SerializedName("DeerManagementUnits")
    var deerManagementUnits: RealmList<DeerManagementUnitInfo> = realmListOf()

    @SerializedName("FormCompositeQuestions")
    var formCompositeQuestions: RealmList<FormCompositeQuestion> = realmListOf()

    @SerializedName("FormQuestions")
    var formQuestions: RealmList<FormQuestion> = realmListOf()

    @SerializedName("CodeTableInformation")
    var codeTableInformation: RealmList<CodeTableInformation> = realmListOf()

    @SerializedName("HasWmas")
    var hasWmas: Boolean = false

    @SerializedName("HasFilteringByWMALandType")
    var hasFilteringByWMALandType: Boolean = false

    @SerializedName("WildlifeManagementAreaUnits")
    var wildlifeManagementAreaUnits: RealmList<WildlifeManagementAreaInfo> = realmListOf()

    @SerializedName("CwdCounties")
    var cwdCounties: RealmList<CWDCounty> = realmListOf()

    @SerializedName("FormType")
    var formType: FormType? = null

    @SerializedName("HasDeerManagementUnit")
    var hasDeerManagementUnit: Boolean = false

    /** The questions of the given type, in form order; null when the form has none. */
    fun getAllQuestionsWithType(questionType: QuestionType): MutableList<FormQuestion>? =
        formQuestions.filter { it.qType == questionType }.toMutableList().takeIf { it.isNotEmpty() }

    /**
     * The choices of one part of a composite question: the code table the question names for
     * [name] (subQuestionCodeTables), else the table stored for [type]; empty when neither is here.
     */
    fun getAnswersFromCodeTable(question: FormQuestion, type: CodeTableType, name: String): ArrayList<CodeTableValue> {
        val tableId = question.subQuestionCodeTables[name]?.toLong()
        val table = codeTableInformation.firstOrNull { tableId != null && it.codeTableID == tableId }
            ?: codeTableInformation.firstOrNull { it.databaseTable == type.name }
        return ArrayList(table?.codeTableValues?.map { it.convertToCodeTableValue() } ?: emptyList())
    }

    /** The first question whose alias is one of [aliases]; null when none is. */
    fun getQuestionByAliases(aliases: List<String>): FormQuestion? =
        formQuestions.firstOrNull { it.alias != null && it.alias in aliases }

    /**
     * The values of the code table [codeTableId] (a composite question's part); [questionId] is the
     * form question being answered and does not narrow the list.
     */
    fun getAnswersFromCodeTable(codeTableId: Long, questionId: Long?): List<CodeTableValue> =
        codeTableInformation.firstOrNull { it.codeTableID == codeTableId }
            ?.codeTableValues?.map { it.convertToCodeTableValue() } ?: emptyList()

    /** The choices of a code-table question: the values of the code table it names. */
    fun getAnswersFromCodeTable(question: FormQuestion): List<CodeTableValue> =
        codeTableInformation.firstOrNull { it.codeTableID == question.codeTableID }
            ?.codeTableValues?.map { it.convertToCodeTableValue() } ?: emptyList()

    override fun describeContents(): Int = 0

    /** Parcelled as its JSON (the app's Gson, which reads and writes the Realm lists). */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(CommonUtils.getGson().toJson(this))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FormInformation> = object : Parcelable.Creator<FormInformation> {
            override fun createFromParcel(parcel: Parcel): FormInformation =
                CommonUtils.getGson().fromJson(parcel.readString(), FormInformation::class.java)

            override fun newArray(size: Int): Array<FormInformation?> = arrayOfNulls(size)
        }
    }
}
