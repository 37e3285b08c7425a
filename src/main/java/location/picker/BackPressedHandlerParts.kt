/* Kept inside this comment, so that the file compiles to nothing.
/*
 * Not built (listed in pending-files.txt): location.picker.BackPressedHandler's marker binder call (kind 0) and FragmentManager internals (kind 3), moved here verbatim.
 * They call library internals no published library exposes, and no app code builds these kinds.
 */
package location.picker

import android.os.RemoteException
import app.coroutines2.CoroutineLauncher
import markerdelegate.MarkerDelegateProxy
import remotecalls.RemoteCallException

                        // Binder call to the marker delegate, transaction code 15
                        val flag = try {
                            val proxy = marker.delegate as MarkerDelegateProxy
                            val parcel = proxy.transactAndRead(proxy.obtainRequest(), 15)
                            // Only a nonzero int counts as set, and the reply parcel is recycled
                            // before the value is used.
                            val value = if (parcel.readInt() != 0) 1 else 0
                            parcel.recycle()
                            value
                        } catch (e: RemoteException) {
                            // The checked RemoteException is rethrown as RemoteCallException, so
                            // the back press fails instead of returning a result.
                            throw RemoteCallException(e)
                        }
                onSubmitFrag.x(true)
                if (onSubmitFrag.h.isEnabled) {
                    onSubmitFrag.Q()
                } else {
                    onSubmitFrag.g.c()
                }
            }
*/
