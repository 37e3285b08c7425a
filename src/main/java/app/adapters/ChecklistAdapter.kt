/*
 * Fills a RecyclerView in one of two modes fixed by the constructor: TYPE_EBIRD rows show a
 * Taxonomy name, and TYPE_CHECKLIST rows show a Bird name with a checkbox. The value in type picks
 * the row count, the holder inflated and the binding code, so all three read the same list for the
 * same mode. Both lists are untyped, and each bind casts its element to that mode's model class.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapters.BaseTileAdapter
import app.ui.binding.CheckableItemBinding
import com.talderix.dravivio.R
import com.talderix.dravivio.models.Bird
import com.talderix.dravivio.models.BirdObservation
import com.talderix.dravivio.models.ObleTroData
import com.talderix.dravivio.models.Taxonomy
import java.io.Serializable

class ChecklistAdapter : BaseTileAdapter {
    val type: Int
    val context: Context?
    val ebirdList: ArrayList<*>
    val extra: Serializable?
    val checkList: List<*>

    override fun getItemCount(): Int {
        return when (type) {
            TYPE_EBIRD -> ebirdList.size
            else -> checkList.size
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when(type){
            TYPE_EBIRD -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_ebird, parent, false)
                val finder = CoroutineLambda(view)
                finder.nameText = view.findViewById<TextView>(R.id.nameText)
                finder.container = view.findViewById<RelativeLayout>(R.id.container)
                finder.recycler = view.findViewById<RecyclerView>(R.id.recycler)
                return finder
            }

            else -> {
                return CheckableViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.bird_trial_d, parent, false))
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (type) {
            TYPE_EBIRD -> {
                holder as CoroutineLambda
                super.onBindViewHolder(holder, position)
                val bird = ebirdList[position] as Taxonomy
                holder.nameText.text = bird.name
                holder.container.setOnClickListener {
                }
            }

            else -> {
                holder as CheckableViewHolder
                super.onBindViewHolder(holder, position)
                val bird = checkList[position] as Bird
                // The check state below is worked out again on every bind. The match is
                // case-sensitive (ignoreCase is false), so a Bird named "Blue Jay" matches comName
                // "Blue Jay" but not "blue jay".
                holder.binding.labelText.text = bird.name
                // The box is checked when any entry of ebirdList matches
                holder.binding.checkBox.isChecked = ebirdList.any { ebird ->
                    bird.name.equals((ebird as BirdObservation).comName, false)
                }
                // A tap changes only the box on screen and leaves ebirdList as it is, so the next
                // bind of this position sets the box from ebirdList again.
                holder.binding.divider.setOnClickListener{
                    holder.binding.checkBox.isChecked = !holder.binding.checkBox.isChecked
                }
                holder.binding.iconView.setOnClickListener{
                }
            }
        }
    }

    /**
     * Checklist mode: the birds become the rows in checkList, and the observations go into
     * ebirdList for matching. extra gets a fixed string.
     */
    constructor(context: Context, birds: List<Bird>, checkList: ArrayList<BirdObservation>) {
        type = TYPE_CHECKLIST
        this.context = context
        this.checkList = birds
        this.ebirdList = checkList
        extra = "https://www.audubon.org/bird-guide"
    }

    /**
     * eBird mode: the Taxonomy list supplies the rows. checkList is stored here, but the
     * TYPE_EBIRD binding never reads it.
     */
    constructor(
        context: Context?,
        ebird: ArrayList<Taxonomy>,
        extra: ObleTroData?,
        checkList: ArrayList<*>
    ) {
        type = TYPE_EBIRD
        this.context = context
        this.ebirdList = ebird
        this.extra = extra
        this.checkList = checkList
    }

    companion object {
        const val TYPE_EBIRD = 0
        const val TYPE_CHECKLIST = 1
    }
}
