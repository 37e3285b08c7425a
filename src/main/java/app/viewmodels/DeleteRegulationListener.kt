/*
 * Dialog click handler that deletes the cached folder of one regulation in the owner's list and
 * then refreshes that list. It raises the owner's loading flag, deletes the folder, and lowers the
 * flag. It changes the list and shows a toast only if the folder no longer exists. Any exception
 * is printed and otherwise ignored.
 */
package app.viewmodels

import android.content.Context
import android.content.DialogInterface
import android.widget.Toast
import java.io.File

internal class DeleteRegulationListener(private val owner: HuntingRegulationsViewModel, private val position: Int, private val context: Context) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
            owner.isLoading.value = true
            try {
                val regulations = owner.regulationsLiveData.value
                // The folder name is the title with spaces turned into underscores, so "Deer
                // Season" maps to regulations/Deer_Season.
                val regulationTitle = regulations?.get(position)?.title?.replace(" ", "_")
                val file = File(context.externalCacheDir, "regulations/$regulationTitle")
                file.deleteRecursively()
                owner.isLoading.value = false

                // Success is judged by whether the path still exists, not by the Boolean that
                // deleteRecursively returns.
                if (!file.exists()) {

                    if (owner.isLoadingValue == true) {
                        // Removes the item from a new copy of the list, so observers receive a
                        // different list instance.
                        owner.regulationsLiveData.value = owner.regulationsLiveData.value?.let { ArrayList(it).apply { removeAt(position) } }
                    }

                    else {
                        // Sets the same list again so that observers still get a change
                        // notification.
                        owner.regulationsLiveData.value = owner.regulationsLiveData.value
                    }
                    Toast.makeText(context, "Deleted Successfully", Toast.LENGTH_SHORT).show()
                }
            }
            catch(e: Exception) {
                println(e)
            }
        }
    }
