package records;

import com.talderix.dravivio.models.Config;

import io.realm.kotlin.types.RealmInstant;

/**
 * A row of the harvest tag list (e-Notch): the values it is filtered and sorted by
 * (HarvestTagFilterSorter, the tag comparators, the tag filters). The values a filter pass
 * refreshes from the stored tags have setters.
 */
public interface HarvestTagRecord {
   int getIdValue();

   Integer getHarvestRecordIDValue();

   Integer getHarvestTagIDValue();

   void setHarvestTagIDValue(Integer value);

   Integer getOriginalHarvestTagIDValue();

   void setOriginalHarvestTagIDValue(Integer value);

   String getDescriptionValue();

   void setDescriptionValue(String value);

   String getDescriptionValue(Config config);

   RealmInstant getDeadlineDateValue();

   void setDeadlineDateValue(RealmInstant value);

   RealmInstant getStartDateValue();

   void setStartDateValue(RealmInstant value);

   RealmInstant getExpireDateValue();

   void setExpireDateValue(RealmInstant value);

   RealmInstant getNotchedValue();

   void setNotchedValue(RealmInstant value);

   String getSpeciesDescriptionValue();

   void setSpeciesDescriptionValue(String value);

   String getProductCodeValue();

   void setProductCodeValue(String value);

   String getConfirmationValue();

   Integer getSpeciesTypeValue();

   Integer getTagNumberValue();

   Integer getTagYearValue();

   Integer getLicenseTypeValue();
}
