package app.harvest;

import android.location.Address;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.talderix.dravivio.modules.forms.DragLocationActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

/**
 * Type 0 runs fragment.dismiss() and, unless the dialog came from a marker click, first clears the
 * host's pending task and coordinates. Any other type writes the dialog's address to the host as
 * the chosen pin, then runs fragment.dismiss().
 */
public final class FragmentClickListener implements View.OnClickListener
{
    /**
     * Type of this listener.
     */
    public final int type;

    /**
     * Fragment to which this {@code FragmentClickListener}
     * is attached.
     */
    public final LocationInfoDialogFragment fragment;

    /**
     * Constructs a {@code FragmentClickListener}.
     *
     * @param   fragment
     *          reference to a fragment that this {@code FragmentClickListener}
     *          belongs to
     * @param   type
     *          type of this listener
     */
    public FragmentClickListener(
            LocationInfoDialogFragment fragment, int type)
    {
        this.type = type;
        this.fragment = fragment;
    }

    /**
     * Called when a view has been clicked.
     *
     * @param   view
     *          the clicked view
     */
    @Override
    public final void onClick(View view)
    {
        switch (type)
        {
            case 0:
            {
                // When the dialog was opened from a marker click, the host activity is left
                // untouched and only fragment.dismiss() runs.
                if (!fragment.fromMarkerClick)
                {
                    FragmentActivity hostActivity = fragment.getActivity();
                    LocationPicker picker =
                            hostActivity instanceof LocationPicker ?
                                    (LocationPicker) hostActivity : null;

                    if (picker != null)
                    {
                        // This cast assumes every LocationPicker host is a DragLocationActivity;
                        // any other implementation throws ClassCastException here.
                        DragLocationActivity activity =
                                (DragLocationActivity) picker;
                        GoogleMap pendingTask = activity.getMap();

                        if (pendingTask != null)
                        {
                            pendingTask.clear();
                        }

                        // Coordinates are cleared even when there was no pending task.
                        activity.setCoordinates(null);
                    }
                }

                fragment.dismiss();
                break;
            }

            default:
            {
                FragmentActivity hostActivity = fragment.getActivity();
                LocationPicker picker =
                        hostActivity instanceof LocationPicker ?
                                (LocationPicker) hostActivity : null;

                if (picker != null)
                {
                    Address address = fragment.address;

                    if (address == null)
                    {
                        address = new Address(null);
                    }

                    DragLocationActivity activity =
                            (DragLocationActivity) picker;
                    activity.setCoordinates(
                            address.hasLatitude() && address.hasLongitude() ?
                                    new LatLng(address.getLatitude(),
                                            address.getLongitude()) : null);
                    activity.getOnBackPressedDispatcher().onBackPressed();
                }

                // The pin counts as confirmed even when the host is not a LocationPicker and no
                // coordinates were written.
                fragment.pinConfirmed = true;
                fragment.dismiss();
                break;
            }
        }
    }
}
