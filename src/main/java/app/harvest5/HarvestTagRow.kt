package app.harvest5

import com.talderix.dravivio.models.Config
import com.talderix.dravivio.models.HarvestTag
import io.realm.kotlin.types.RealmInstant
import records.HarvestTagRecord

/**
 * A harvest tag as a row of the e-Notch list (records.HarvestTagRecord), so that
 * HarvestTagFilterSorter can filter and sort the page's tags. Every value is read from [tag]; as
 * on the tag itself, a filter pass's refresh of the values leaves a harvest tag unchanged.
 */
class HarvestTagRow(val tag: HarvestTag) : HarvestTagRecord {
    override fun getIdValue(): Int = tag.getIdValue()
    override fun getHarvestRecordIDValue(): Int? = tag.getHarvestRecordIDValue()
    override fun getHarvestTagIDValue(): Int? = tag.getHarvestTagIDValue()
    override fun setHarvestTagIDValue(value: Int?) = tag.setHarvestTagIDValue(value)
    override fun getOriginalHarvestTagIDValue(): Int? = tag.originalHarvestTagIDValue
    override fun setOriginalHarvestTagIDValue(value: Int?) {}
    override fun getDescriptionValue(): String? = tag.descriptionValue
    override fun setDescriptionValue(value: String?) {
        tag.descriptionValue = value
    }
    override fun getDescriptionValue(config: Config?): String? = tag.getDescriptionValue(config)
    override fun getDeadlineDateValue(): RealmInstant? = tag.getDeadlineDateValue()
    override fun setDeadlineDateValue(value: RealmInstant?) {
        tag.deadlineDateValue = value
    }
    override fun getStartDateValue(): RealmInstant? = tag.startDateValue
    override fun setStartDateValue(value: RealmInstant?) {}
    override fun getExpireDateValue(): RealmInstant? = tag.getExpireDateValue()
    override fun setExpireDateValue(value: RealmInstant?) {}
    override fun getNotchedValue(): RealmInstant? = tag.notchedValue
    override fun setNotchedValue(value: RealmInstant?) {}
    override fun getSpeciesDescriptionValue(): String? = tag.speciesDescriptionValue
    override fun setSpeciesDescriptionValue(value: String?) {}
    override fun getProductCodeValue(): String? = tag.productCodeValue
    override fun setProductCodeValue(value: String?) {}
    override fun getConfirmationValue(): String? = tag.confirmationValue
    override fun getSpeciesTypeValue(): Int? = tag.speciesTypeValue
    override fun getTagNumberValue(): Int? = tag.tagNumberValue
    override fun getTagYearValue(): Int? = tag.tagYearValue
    override fun getLicenseTypeValue(): Int? = tag.getLicenseTypeValue()
}
