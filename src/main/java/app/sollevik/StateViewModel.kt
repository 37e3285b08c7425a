package app.sollevik

import androidx.lifecycle.MutableLiveData
import app.viewmodels.AppViewModel

/**
 * Every flag starts as false rather than null, so observers always receive a Boolean from the
 * start.
 */
class StateViewModel : AppViewModel() {
    val flagOne = MutableLiveData<Boolean>().apply { value = false }
    val flagTwo = MutableLiveData<Boolean>().apply { value = false }
    val flagThree = MutableLiveData<Boolean>().apply { value = false }
    val flagFour = MutableLiveData<Boolean>().apply { value = false }
    val flagFive = MutableLiveData<Boolean>().apply { value = false }
    val flagSix = MutableLiveData<Boolean>().apply { value = false }
    val flagSeven = MutableLiveData<Boolean>().apply { value = false }
}
