/*
 * Sorts many kinds of app objects with one Comparator: named items, birds, views, form questions,
 * code-table values, arrays, numbers and harvest records. The integer passed to the constructor
 * picks the ordering. compare looks at kind once, casts both arguments for the matching branch and
 * returns that branch's result at once. The only state is kind, so one instance suits any list of
 * a single type. Most branches call Kotlin's compareValues, which puts null before any non-null
 * value.
 */
package app.sorting

import android.view.View
import app.tasks.NamedItem
import com.talderix.dravivio.models.Bird
import com.talderix.dravivio.models.CodeTableValue
import com.talderix.dravivio.models.FormQuestion
import com.talderix.dravivio.models.HarvestRecord
import io.realm.kotlin.types.RealmInstant
import app.items.SortableItem
import java.util.Comparator
import java.util.Locale
import androidx.core.view.ViewCompat
import records.HarvestTagRecord

/**
 * The kind picks one ordering. Each branch casts both arguments to the type it expects, so a list
 * mixing types throws ClassCastException. Kinds 11, 12 and those outside 0 to 28 fall through to
 * the notchedValue ordering at the end.
 */
class SortComparator(@JvmField val kind: Int) : Comparator<Any?> {
    override fun compare(p0: Any?, p1: Any?): Int {
        // The parameters are declared again as vars so that branch 0 can replace each item with
        // its name before comparing.
        @Suppress("NAME_SHADOWING") var p0 = p0
        @Suppress("NAME_SHADOWING") var p1 = p1
        when(kind){
            0 -> {
                p0 = (p0 as NamedItem).name
                p1 = (p1 as NamedItem).name
                return compareValues(p0, p1)
            }
            1 -> {
                // Uppercasing both names makes the order case-insensitive, while a null name stays
                // null and sorts first.
                var name0: String? = (p0 as Bird).name
                name0 = name0?.uppercase(Locale.getDefault())
                var name1 = (p1 as Bird).name
                name1 = name1?.uppercase(Locale.getDefault())
                return compareValues(name0, name1)
            }
            2 -> {
                p0 as View
                p1 as View
                val e0 = ViewCompat.getElevation(p0)
                val e1 = ViewCompat.getElevation(p1)
                // Higher elevation sorts first
                return if(e0 > e1)-1
                else if(e0 < e1)1
                else 0
            }
            3 -> {
                // Every item shares the same constant sort key
                p0 as SortableItem
                p1 as SortableItem
                // compareValues(2, 2) is always 0, so a stable sort keeps the input order, but the
                // casts still throw for elements that are not SortableItem.
                return compareValues(2, 2)
            }
            4 -> {
                val fq0 = p0 as FormQuestion
                val fq1 = p1 as FormQuestion
                return compareValues(fq0.order,fq1.order)
            }
            5 -> {
                // Lowercasing with Locale.ROOT gives a case-insensitive order that does not depend
                // on the device locale, so "apple" sorts before "Banana".
                val v0 = (p0 as CodeTableValue).desc?.lowercase(Locale.ROOT)
                val v1 = (p1 as CodeTableValue).desc?.lowercase(Locale.ROOT)
                return compareValues(v0,v1)
            }
            6 -> {
                p0 as IntArray; p1 as IntArray
                // Only the first element of each array is the key, so an empty array throws. For
                // [5, …] against [3, …] the result is 2, which puts the first array after the
                // second.
                return p0[0] - p1[0]
            }
            // The arguments are swapped, so the newest dateSubmitted comes first and records with
            // a null date go last.
            7 -> return compareValues((p1 as HarvestRecord).dateSubmitted, (p0 as HarvestRecord).dateSubmitted)
            // Booleans order false before true, and because the arguments are swapped, records
            // whose confirmationNumber equals the unsent literal come first.
            8 -> return compareValues(
                (p1 as HarvestRecord).confirmationNumber == "***Record Not Sent***",
                (p0 as HarvestRecord).confirmationNumber == "***Record Not Sent***")
            // The order is descending, and toInt drops fractions, so 2.9 and 2.1 compare as equal.
            9 -> return compareValues((p1 as Number).toInt(), (p0 as Number).toInt())
            10 -> return compareValues((p1 as CodeTableValue).valueId, (p0 as CodeTableValue).valueId)
            13 -> {
                p0 as ByteArray; p1 as ByteArray
                // Shorter arrays come first: sizes 3 and 5 give -2.
                return p0.size - p1.size
            }
            // Kinds 14 and 15 swap their arguments, giving descending order with nulls last. The
            // kinds from 16 on keep p0 first, giving ascending order with nulls first.
            14 -> return compareValues((p1 as HarvestTagRecord).idValue, (p0 as HarvestTagRecord).idValue)
            15 -> return compareValues((p1 as HarvestTagRecord).confirmationValue, (p0 as HarvestTagRecord).confirmationValue)
            16 -> return compareValues((p0 as HarvestTagRecord).startDateValue, (p1 as HarvestTagRecord).startDateValue)
            17 -> return compareValues((p0 as HarvestTagRecord).tagNumberValue, (p1 as HarvestTagRecord).tagNumberValue)
            18 -> return compareValues((p0 as HarvestTagRecord).tagYearValue, (p1 as HarvestTagRecord).tagYearValue)
            19 -> return compareValues((p0 as HarvestTagRecord).licenseTypeValue, (p1 as HarvestTagRecord).licenseTypeValue)
            20 -> return compareValues((p0 as HarvestTagRecord).productCodeValue, (p1 as HarvestTagRecord).productCodeValue)
            21 -> return compareValues((p0 as HarvestTagRecord).licenseTypeValue, (p1 as HarvestTagRecord).licenseTypeValue)
            // A sent record maps to true and an unsent one to false, so unsent records sort first.
            22 -> return compareValues(
                (p0 as HarvestTagRecord).confirmationValue != "***Record Not Sent***",
                (p1 as HarvestTagRecord).confirmationValue != "***Record Not Sent***")
            // Records whose hash codes are equal compare as 0.
            23 -> return compareValues((p0 as HarvestTagRecord).hashCode(), (p1 as HarvestTagRecord).hashCode())
            24 -> return compareValues((p0 as HarvestTagRecord).confirmationValue, (p1 as HarvestTagRecord).confirmationValue)
            25 -> return compareValues((p0 as HarvestTagRecord).deadlineDateValue, (p1 as HarvestTagRecord).deadlineDateValue)
            // A record without an originalHarvestTagIDValue is ordered by its own
            // harvestTagIDValue instead.
            26 -> return compareValues(
                (p0 as HarvestTagRecord).originalHarvestTagIDValue ?: p0.harvestTagIDValue,
                (p1 as HarvestTagRecord).originalHarvestTagIDValue ?: p1.harvestTagIDValue)
            27 -> return compareValues((p0 as HarvestTagRecord).harvestTagIDValue, (p1 as HarvestTagRecord).harvestTagIDValue)
            28 -> return compareValues((p0 as HarvestTagRecord).licenseTypeValue, (p1 as HarvestTagRecord).licenseTypeValue)
        }
        p0 as HarvestTagRecord; p1 as HarvestTagRecord
        // A null notchedValue becomes RealmInstant.MAX, so records without a notched time sort
        // after all records that have one.
        return compareValues(p0.notchedValue ?: RealmInstant.MAX, p1.notchedValue ?: RealmInstant.MAX)
    }

}
