/*
 * Orders HarvestTagRecord items by the description each yields for the held Config: type 0 sorts
 * ascending, and every other type sorts descending by swapping the arguments. Kotlin's
 * compareValues ranks a null description below any non-null one and compares the rest with
 * compareTo.
 */
package com.talderix.dravivio.utilities;

import com.talderix.dravivio.models.Config;

import kotlin.comparisons.ComparisonsKt;
import records.HarvestTagRecord;

import java.util.Comparator;

public final class ConfigComparator implements Comparator {
   public final int type;
   public final Config config;

   public ConfigComparator(Config config, int type) {
      this.type = type;
      this.config = config;
   }

   @Override
   public final int compare(Object first, Object second) {
      switch(this.type) {
      case 0: {
         HarvestTagRecord record = (HarvestTagRecord) first;
         Config config = this.config;
         return ComparisonsKt.compareValues(record.getDescriptionValue(config), ((HarvestTagRecord) second).getDescriptionValue(config));
      }
      default: {
         // descending order
         HarvestTagRecord record = (HarvestTagRecord) second;
         Config config = this.config;
         return ComparisonsKt.compareValues(record.getDescriptionValue(config), ((HarvestTagRecord) first).getDescriptionValue(config));
      }
      }
   }
}
