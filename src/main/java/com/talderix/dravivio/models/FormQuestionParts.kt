/* Kept inside this comment, so that the file compiles to nothing.
// Not built (listed in pending-files.txt): first-commit lines of FormQuestion.kt that @Parcelize forbids (a hand-written
// writeToParcel and a TODO CREATOR companion); the generated Parcelable writes the same fields. Kept verbatim.
// ---- FormQuestion.kt, lines 845-868 of the first-commit file, verbatim ----
    /**
     * Fields are written in a fixed sequence, so whatever reads the parcel must read them back in
     * exactly this order. fieldType must be non-null or this throws, and additionalFormAnswers
     * must be a HashMap or null for the cast at the end.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(fieldID)
        dest.writeByte(if (isRequired) 1.toByte() else 0.toByte())
        dest.writeByte(if (acceptDecimal) 1.toByte() else 0.toByte())
        dest.writeString(hint)
        dest.writeString(question)
        dest.writeString(fieldName)
        dest.writeString(answer)
        dest.writeString(fieldType!!.name)
        dest.writeList(fieldList)
        dest.writeValue(dateValue)
        dest.writeParcelable(currentFormList, flags)
        dest.writeString(alias)
        // Unlike the flags above, idCapture goes through writeValue with a type tag, so it has to
        // be read back with readValue, not readByte.
        dest.writeValue(idCapture)
        dest.writeString(webFormItemId)
        dest.writeSerializable(additionalFormAnswers as HashMap<String?, String?>?)
    }
// ---- FormQuestion.kt, lines 1051-1059 of the first-commit file, verbatim ----
    companion object CREATOR : Parcelable.Creator<FormQuestion> {
        override fun createFromParcel(parcel: Parcel): FormQuestion {
            return TODO("Provide the return value")
        }

        override fun newArray(size: Int): Array<FormQuestion?> {
            return TODO("Provide the return value")
        }
    }
*/
