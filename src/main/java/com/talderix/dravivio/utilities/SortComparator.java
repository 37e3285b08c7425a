/*
 * One comparator covers many sort orders: the constructor's type picks a case in compare, and that
 * case casts both arguments to the model it expects, so items must match the type's model or a
 * ClassCastException follows. Most cases go through Kotlin's compareValues, which ranks null below
 * non-null and then uses compareTo. A case that passes second before first sorts in descending
 * order.
 */
package com.talderix.dravivio.utilities;

import com.talderix.dravivio.models.Customer;
import com.talderix.dravivio.models.Field;
import com.talderix.dravivio.models.GetFormConfigurationResponse;
import com.talderix.dravivio.models.License;
import com.talderix.dravivio.models.TermAndCondition;
import com.talderix.dravivio.models.WMAEvent;

import app.tealium.Significance;
import analytics.TealiumEvent;
import kotlin.comparisons.ComparisonsKt;
import indexed.IndexedEntry;
import ordered.OrderedEntry;
import records.HarvestTagRecord;
import app.checkin.GroupCheckInCustomer;

import java.util.Comparator;

public final class SortComparator implements Comparator {
   /**
    * Fixed at construction; any value outside 0 to 28 falls to the default case, which orders
    * OrderedEntry items by their order field.
    */
   public final int type;

   public SortComparator(int type) {
      this.type = type;
   }

   @Override
   public final int compare(Object first, Object second) {
      switch(this.type) {
      case 0:
         // Ascending by species description; case 10 uses the same key in descending order.
         return ComparisonsKt.compareValues(((HarvestTagRecord) first).getSpeciesDescriptionValue(), ((HarvestTagRecord) second).getSpeciesDescriptionValue());
      case 1:
         // Cases 1 to 5 and 7 to 11 pass second first, so larger values sort earlier: tag numbers
         // 7 and 3 give compareValues(3, 7) = -1, placing 7 ahead.
         return ComparisonsKt.compareValues(((HarvestTagRecord) second).getTagNumberValue(), ((HarvestTagRecord) first).getTagNumberValue());
      case 2:
         return ComparisonsKt.compareValues(((HarvestTagRecord) second).getTagYearValue(), ((HarvestTagRecord) first).getTagYearValue());
      case 3:
         return ComparisonsKt.compareValues(((HarvestTagRecord) second).getProductCodeValue(), ((HarvestTagRecord) first).getProductCodeValue());
      case 4:
         return ComparisonsKt.compareValues(((HarvestTagRecord) second).getConfirmationValue(), ((HarvestTagRecord) first).getConfirmationValue());
      case 5:
         return ComparisonsKt.compareValues(((HarvestTagRecord) second).getDeadlineDateValue(), ((HarvestTagRecord) first).getDeadlineDateValue());
      case 6: {
         // the original harvest tag id wins over the current one
         HarvestTagRecord secondRecord = (HarvestTagRecord) second;
         Integer secondOriginalId = secondRecord.getOriginalHarvestTagIDValue();
         Integer secondId = secondOriginalId;
         if (secondOriginalId == null) {
            secondId = secondRecord.getHarvestTagIDValue();
         }

         HarvestTagRecord firstRecord = (HarvestTagRecord) first;
         Integer firstOriginalId = firstRecord.getOriginalHarvestTagIDValue();
         // Example: first has no original ID and current ID 5, second has original ID 9, so
         // compareValues(9, 5) = 1 and second sorts ahead.
         return ComparisonsKt.compareValues(secondId, firstOriginalId == null ? firstRecord.getHarvestTagIDValue() : firstOriginalId);
      }
      case 7:
         return ComparisonsKt.compareValues(((HarvestTagRecord) second).getHarvestTagIDValue(), ((HarvestTagRecord) first).getHarvestTagIDValue());
      case 8:
         return ComparisonsKt.compareValues(((HarvestTagRecord) second).getLicenseTypeValue(), ((HarvestTagRecord) first).getLicenseTypeValue());
      case 9:
         return ComparisonsKt.compareValues(((HarvestTagRecord) second).getNotchedValue(), ((HarvestTagRecord) first).getNotchedValue());
      case 10:
         return ComparisonsKt.compareValues(((HarvestTagRecord) second).getSpeciesDescriptionValue(), ((HarvestTagRecord) first).getSpeciesDescriptionValue());
      case 11:
         return ComparisonsKt.compareValues(((HarvestTagRecord) second).getStartDateValue(), ((HarvestTagRecord) first).getStartDateValue());
      case 12:
         // Ascending by plain subtraction: indexes 2 and 5 give -3, so index 2 comes first.
         return ((IndexedEntry) first).index - ((IndexedEntry) second).index;
      case 13:
         return ComparisonsKt.compareValues(((GetFormConfigurationResponse) first).getFormId(), ((GetFormConfigurationResponse) second).getFormId());
      case 14:
         return ComparisonsKt.compareValues(((Field) first).getOrder(), ((Field) second).getOrder());
      // Ascending; "Deer-2024" and "Deer 2023" both reduce to "Deer" and compare equal, and "Elk"
      // sorts before "deer" because String.compareTo ranks uppercase letters below lowercase ones.
      case 15: {
         // descriptions are compared by their letters only
         CharSequence firstDescription = ((License) first).getDescription();
         StringBuilder firstLetters = new StringBuilder();
         int firstLength = firstDescription.length();
         int i = 0;
         for (int j = 0; j < firstLength; j++) {
            char c = firstDescription.charAt(j);
            if (Character.isLetter(c)) {
               firstLetters.append(c);
            }
         }
         String firstText = firstLetters.toString();
         CharSequence secondDescription = ((License) second).getDescription();
         StringBuilder secondLetters = new StringBuilder();
         int secondLength = secondDescription.length();
         for (; i < secondLength; i++) {
            char c = secondDescription.charAt(i);
            if (Character.isLetter(c)) {
               secondLetters.append(c);
            }
         }
         return ComparisonsKt.compareValues(firstText, secondLetters.toString());
      }
      case 16:
         // Newest order date first.
         return ComparisonsKt.compareValues(((License) second).getOrderDate(), ((License) first).getOrderDate());
      case 17:
      case 18:
         // Booleans rank false below true, so cases 17 and 18 put non-primary customers first;
         // cases 20 to 22 reverse this.
         return ComparisonsKt.compareValues(((Customer) first).isPrimaryUser(), ((Customer) second).isPrimaryUser());
      case 19:
         return ComparisonsKt.compareValues(((TermAndCondition) first).getOrder(), ((TermAndCondition) second).getOrder());
      case 20:
      case 21:
      case 22:
         return ComparisonsKt.compareValues(((Customer) second).isPrimaryUser(), ((Customer) first).isPrimaryUser());
      case 23:
         // Cases 23 and 24 both sort ascending by status code.
         return ComparisonsKt.compareValues(((GroupCheckInCustomer) first).getStatusCode(), ((GroupCheckInCustomer) second).getStatusCode());
      case 24:
         return ComparisonsKt.compareValues(((GroupCheckInCustomer) first).getStatusCode(), ((GroupCheckInCustomer) second).getStatusCode());
      case 25:
         return ComparisonsKt.compareValues(((WMAEvent) first).getDisplayName(), ((WMAEvent) second).getDisplayName());
      case 26:
         return ComparisonsKt.compareValues(((WMAEvent) second).getDisplayName(), ((WMAEvent) first).getDisplayName());
      case 27:
         // Unboxes both arguments and compares them as primitive longs.
         return Long.compare((Long) first, (Long) second);
      case 28: {
         // major events come first
         Significance secondSignificance = ((TealiumEvent) second).significance;
         Significance major = Significance.MAJOR;
         // Example: first MAJOR and second not gives compareValues(false, true) = -1, so first
         // sorts ahead.
         return ComparisonsKt.compareValues(secondSignificance == major, ((TealiumEvent) first).significance == major);
      }
      default:
         // Ascending by subtraction: orders 4 and 1 give 3, so the entry with order 1 comes first.
         return ((OrderedEntry) first).order - ((OrderedEntry) second).order;
      }
   }
}
