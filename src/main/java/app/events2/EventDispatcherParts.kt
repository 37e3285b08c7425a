/* Kept inside this comment, so that the file compiles to nothing.
// Lines of the first commit's EventDispatcher.kt that its mended version no longer holds, kept verbatim
// (the calls and names it now makes under the joined classes' real names). Not built.
import com.braze.dispatch.h_2
import com.braze.events.internal.c0
import com.braze.events.internal.dispatchmanager.c_2
import com.braze.events.internal.p_2
import com.braze.events.internal.y_2
import com.braze.managers.i_2
import com.braze.managers.k0_2
import com.braze.triggers.managers.f_2
            0 -> h_2.a(
                obj as h_2,
                message as c_2
            )
            1 -> i_2.a(
                obj as i_2,
                message as y_2
            )
            2 -> k0_2.a(
                obj as k0_2,
                message as p_2
            )
            else -> f_2.a(obj as f_2, message as c0)
                        adapter.cards = cards
                        adapter.notifyDataSetChanged()
*/
