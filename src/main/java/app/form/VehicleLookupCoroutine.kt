package app.form

import android.location.Location
import android.widget.EditText
import com.talderix.dravivio.MainActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class VehicleLookupCoroutine(
    private val owner: FormController,
    private val firstField: EditText,
    private val secondField: EditText,
    private val variant: Int,
) {
    // Polls every 50 ms until the activity can provide the component, then continues on the main thread.
    suspend fun run() {
        // The Ref holder is handed to CoordinateTextCoroutine, so it reads the component found
        // here.
        val result = Ref.ObjectRef<Any?>()
        // The first lookup runs before any delay, so a component that is already available
        // continues without waiting.
        result.element = MainActivity.getComponent(
            7,
            owner.fragment.activity as MainActivity,
        )
        // Nothing bounds this loop, so run() stays suspended for as long as getComponent returns
        // null.
        while (result.element == null) {
            delay(50L)
            result.element = MainActivity.getComponent(
                7,
                owner.fragment.activity as MainActivity,
            )
        }
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.Main) {
            CoordinateTextCoroutine(variant, firstField, result as Ref.ObjectRef<Location>, secondField)()
        }
    }
}
