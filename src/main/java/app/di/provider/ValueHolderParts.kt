/* Kept inside this comment, so that the file compiles to nothing.
// The library callbacks (profile installer, measurement consent and logging, menu, analytics
// connector) that were merged into ValueHolder in the first commit, moved here verbatim; they
// need library internals no published library has, so this file is not built.
package app.di.provider

import accessibility.ViewCommand
import actionbar.ToolbarMenuClicker
import analytics.EventBundleHandler
import android.app.Service
import android.os.BadParcelableException
import android.os.Bundle
import android.os.NetworkOnMainThreadException
import android.os.RemoteException
import android.util.Log
import android.util.Pair
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.profileinstaller.ProfileInstallReceiver
import com.google.android.gms.internal.measurement.g0_2
import com.google.android.gms.internal.measurement.i0_2
import com.google.android.gms.internal.measurement.j0_2
import com.google.android.gms.internal.measurement.x4_2
import com.google.android.material.behavior.SwipeDismissBehavior
import connector.AnalyticsBridge
import events.EventCallback
import java.util.EnumMap
import java.util.LinkedHashMap
import java.util.Optional
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import listeners.EventObserver
import mapping.Mapper
import measurement.ConsentSource
import measurement.ConsentType
import measurement.MeasurementHost
import measurement.MeasurementLog
import measurement.MeasurementLogOwner
import menu.MenuCallback
import menu.MenuModel
import profile.InstallCallback
import widget.ToolbarMenuClickListener

/**
 * The kind field picks which role this object plays, and so which type payload must hold. Each
 * method casts payload to its own type, so calling it on a holder of another kind throws
 * ClassCastException.
 */
class ValueHolderParts : MenuCallback, InstallCallback, ViewCommand, EventBundleHandler, EventCallback, Mapper {
    val kind: Int
    var payload: Any? = null



    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            // The true flag gives access order, so each get moves the entry to the end and
            // iteration runs from least to most recently used.
            10 -> payload = LinkedHashMap<Any, Any>(0, 0.75f, true)
            else -> payload = EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
        }
    }

    /**
     * The entries are copied into a new EnumMap, so later changes to the caller's map do not reach
     * this holder.
     */
    constructor(map: EnumMap<ConsentType, ConsentSource>) {
        kind = 3
        payload = EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
        val destination = payload as EnumMap<ConsentType, ConsentSource>
        destination.putAll(map)
    }

    companion object {
        // Reads a "1"-prefixed string holding one source code per consent type.
        @JvmStatic
        fun parseConsentMap(s: String): ValueHolder {
            val enumMap = EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
            // Any string that does not start with '1', or is not longer than the number of consent
            // types, yields a holder with an empty map.
            if (s.length > ConsentType.values().size && s[0] == '1') {
                var index = 1
                // Codes are read in enum declaration order, one character per type after the
                // leading '1', matching what toString writes.
                for (key in ConsentType.values()) {
                    val code = s[index++]
                    val part = ConsentSource.fromCode(code)
                    enumMap[key] = part
                }
                return ValueHolder(enumMap)
            }
            return ValueHolder(3)
        }
    }

    override fun toString(): String {
        return when (kind) {
            3 -> {
                // The output is the leading '1' plus one code per consent type in enum order. A
                // type with no entry is written as UNSET, so the output always has one character
                // more than the type count.
                val sb = StringBuilder("1")
                val sources = payload as EnumMap<ConsentType, ConsentSource>
                for (key in ConsentType.values()) {
                    sb.append(ConsentSource.toCode(sources[key] ?: ConsentSource.UNSET))
                }
                sb.toString()
            }
            7 -> "NotNullProperty(" + (if (payload != null) "value=$payload" else "value not initialized yet") + ')'
            else -> super.toString()
        }
    }

    override fun map(input: Any?): Any {
        val mapper = payload as Mapper
        val result = mapper.map(input)
        // A null mapping result becomes Optional.empty() rather than null.
        return Optional.ofNullable(result)
    }

    override fun onItemSelected(menuModel: MenuModel, item: MenuItem): Boolean {
        val amv = payload as ActionMenuView
        val menuCallback = amv.A
        if (menuCallback != null) {
            val toolbar = (menuCallback as ToolbarMenuClickListener).toolbar as Toolbar
            // The toolbar's own dispatch runs first. Because of the short-circuit ||, the window
            // callback is asked only when that dispatch returns false.
            var handled = toolbar.G.dispatchMenuItem(item)
            val listener = toolbar.I
            if (listener != null) {
                handled = handled || (listener as ToolbarMenuClicker).actionBar.windowCallback.onMenuItemSelected(0, item)
            }
            if (handled) return true
        }
        return false
    }

    // Even-odd ray casting over the (x, y) pairs of the polygon.
    fun containsPoint(x: Float, y: Float): Boolean {
        var inside = false
        // coords holds flattened x,y pairs and needs an even length of at least 2. The first j
        // vertex is the last pair, so the closing edge is tested too.
        val coords = payload as FloatArray
        val len = coords.size
        var jx = coords[len - 2]
        var jy = coords[len - 1]
        var i = 0
        while (i < len) {
            val ix = coords[i++]
            val iy = coords[i++]
            // Because the && short-circuits, the division runs only when ix and jx lie on opposite
            // sides of x, so jx - ix is never zero there.
            if (((ix > x) != (jx > x)) &&
                (y < (x - ix) * (jy - iy) / (jx - ix) + iy - 1.0e-4f)
            ) {
                inside = !inside
            }
            jx = ix
            jy = iy
        }
        return inside
    }

    override fun perform(child: View): Boolean {
        val behavior = payload as SwipeDismissBehavior<View>
        // When behavior.r rejects the child, nothing moves and false tells the caller the command
        // was not handled.
        if (!behavior.r(child)) return false

        val isRtl = child.layoutDirection == View.LAYOUT_DIRECTION_RTL

        // Slide the view out of sight in the configured swipe direction.
        val swipeDir = behavior.d
        // A swipe direction of 0 under RTL, or 1 under LTR, shifts the view left by its width.
        // Every other case shifts it right.
        child.offsetLeftAndRight(if (swipeDir == 0 && isRtl || swipeDir == 1 && !isRtl) -child.width else child.width)
        child.alpha = 0f
        behavior.b?.onViewDismissed(child)
        return true
    }

    override fun onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun onResult(result: Int, err: Any?) {
        val desc = when (result) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Only codes 6, 7 and 8 are logged as errors together with err. Unlisted codes get an
        // empty description.
        if (result == 6 || result == 7 || result == 8) {
            Log.e("ProfileInstaller", desc, err as Throwable?)
        } else {
            Log.d("ProfileInstaller", desc)
        }
        val receiver = payload as ProfileInstallReceiver
        // The result code is set whatever the outcome, after logging.
        receiver.setResultCode(result)
    }

    fun addEventListener(listener: EventObserver) {
        val service = payload as i0_2
        val key = listener

        val handler: g0_2
        // The duplicate check and the add share one lock on the list, so two threads cannot both
        // register the same listener. The remote call runs outside the lock.
        synchronized(service.e) {
            val pairs = service.e
            var duplicate = false
            for (i in pairs.indices) {
                // Duplicates are found by equals against the listener stored first in each pair.
                if (key == (pairs[i] as Pair<*, *>).first) {
                    duplicate = true
                    break
                }
            }
            if (duplicate) {
                Log.w(service.a_3, "OnEventListener already registered.")
                return
            }
            handler = g0_2(listener)
            service.e.add(Pair(key, handler))
        }

        if (service.h != null) {
            try {
                service.h.registerOnMeasurementEventListener(handler)
                // Returning here skips the queued registration below, so a success registers once
                // only.
                return
            } catch (ex: RemoteException) {
                Log.w(service.a_3, "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (ex: BadParcelableException) {
                Log.w(service.a_3, "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (ex: IllegalArgumentException) {
                Log.w(service.a_3, "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (ex: IllegalStateException) {
                Log.w(service.a_3, "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (ex: NetworkOnMainThreadException) {
                Log.w(service.a_3, "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (ex: NullPointerException) {
                Log.w(service.a_3, "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (ex: SecurityException) {
                Log.w(service.a_3, "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (ex: UnsupportedOperationException) {
                Log.w(service.a_3, "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            }
        }
        // This is reached when h is null or the direct call threw one of the caught exceptions.
        service.e(j0_2(service, handler, 2))
    }


    override fun handle(param: Bundle?) {
        (payload as AnalyticsBridge).logEvent("clx", "_ae", param)
    }

    override fun onModeChange(menuModel: MenuModel) {
        val menuHost = payload as ActionMenuView
        menuHost.v?.onModeChange(menuModel)
    }

    fun logMessage(type: x4_2, message: String, args: List<*>, isDebug: Boolean, isLocalOnly: Boolean) {
        val logger = payload as MeasurementLogOwner
        val logFunc = when (type) {
            x4_2.DEBUG -> logger.log().debug
            // For ERROR and WARN the debug variant takes precedence. Otherwise isLocalOnly picks
            // the local channel over the normal one.
            x4_2.ERROR -> if (isDebug) logger.log().debugError else if (!isLocalOnly) logger.log().error else logger.log().localError
            x4_2.WARN -> if (isDebug) logger.log().debugWarning else if (!isLocalOnly) logger.log().warning else logger.log().localWarning
            x4_2.VERBOSE -> logger.log().verbose
            else -> logger.log().info
        }
        when (args.size) {
            // With one argument, that argument comes before the message. Other sizes pass the
            // message first.
            1 -> logFunc.logOne(args[0], message)
            2 -> logFunc.logTwo(message, args[0], args[1])
            3 -> logFunc.logThree(message, args[0], args[1], args[2])
            else -> logFunc.log(message)
        }
    }

    fun setConsentFromCode(scope: ConsentType, code: Int) {
        val enumMap = payload as EnumMap<ConsentType, ConsentSource>
        // Both -20 and 0 map to API. Any unlisted code stores UNSET and overwrites an earlier
        // entry for the scope.
        val status = when (code) {
            -30 -> ConsentSource.TCF
            -20 -> ConsentSource.API
            -10 -> ConsentSource.MANIFEST
            0 -> ConsentSource.API
            30 -> ConsentSource.INITIALIZATION
            else -> ConsentSource.UNSET
        }
        enumMap[scope] = status
    }

    fun setConsentStatus(scope: ConsentType, status: ConsentSource) {
        val enumMap = payload as EnumMap<ConsentType, ConsentSource>
        enumMap[scope] = status
    }

    fun getInstance(): MeasurementLog {
        val service = payload as Service
        val helper = MeasurementHost.obtain(service, null, null)
        val logger = helper.logger
        // The logger is checked before it is handed out.
        MeasurementHost.checkInitialized(logger)
        return logger
    }

}
*/
