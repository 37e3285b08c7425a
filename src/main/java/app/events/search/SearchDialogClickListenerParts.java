/* Kept inside this comment, so that the file compiles to nothing.
// Lines of the first commit's SearchDialogClickListener.java that its mended version no longer holds, kept verbatim
// (the calls and names it now makes under the joined classes' real names). Not built.
import androidx.lifecycle.G_2;
                    G_2 locationName = owner.getViewModel().selectedLocationName;
                    WMAParentEvent event = (WMAParentEvent) owner.selectedParentEvent.d();
                    locationName.k(event != null ? event.getLocationName() : null);
                    owner.getViewModel().locationSelected.k(Boolean.TRUE);
*/
