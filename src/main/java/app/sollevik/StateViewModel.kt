/*
 * Holds seven Boolean LiveData flags, each set to false at creation so observers never see a null
 * before a value is posted.
 */
package app.sollevik

import androidx.lifecycle.MutableLiveData
import app.viewmodels.AppViewModel

class StateViewModel : AppViewModel() {
    @JvmField
    val flagOne = MutableLiveData<Boolean>().apply { value = false }
    @JvmField
    val flagTwo = MutableLiveData<Boolean>().apply { value = false }
    @JvmField
    val flagThree = MutableLiveData<Boolean>().apply { value = false }
    @JvmField
    val flagFour = MutableLiveData<Boolean>().apply { value = false }
    @JvmField
    val flagFive = MutableLiveData<Boolean>().apply { value = false }
    @JvmField
    val flagSix = MutableLiveData<Boolean>().apply { value = false }
    @JvmField
    val flagSeven = MutableLiveData<Boolean>().apply { value = false }
}
