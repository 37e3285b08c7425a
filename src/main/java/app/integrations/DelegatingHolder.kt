/*
 * Exposes one object as many small callback and factory interfaces by pairing an integer kind with
 * a target object. Each secondary constructor fixes a kind and builds or wraps a matching target.
 * Most methods begin by casting target to the one type they need, so a method only works on an
 * instance whose target has that type; any other target throws ClassCastException. Two methods
 * also branch on kind: onApplyWindowInsets (1, 10, other) and buildLoader (24, 25, other). The
 * only state shared between calls is target, which is mutable and may start null.
 */
package app.integrations

import accessibility.AccessibilityCommand
import android.app.Application
import android.content.ClipData
import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetManager
import android.content.res.Resources
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.TypedValue
import android.view.ContentInfo
import android.view.GestureDetector
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import bars.InsetAwareView
import bindings.ContextBinding
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.modules.forms.DragLocationActivity
import com.bumptech.glide.load.data.j
import com.google.android.gms.common.api.Status
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.navigation.NavigationView
import compat.ContentInfoBuilder
import compat.ContentInfoWrapper
import compat.InsetsListener
import compat.ViewSupport
import compat.WindowInsetsWrapper
import components.ComponentDeps
import crash.CrashController
import crash.CrashTask
import crash.TaskAwait
import crashsettings.CrashSettings
import crashsettings.SettingsTransform
import defaults.DefaultSettingsTransform
import descriptors.ClassNode
import encoding.EncodeOptions
import encoding.Encoder
import fab.FabSize
import factories.InstanceFactory
import geometry.EdgeValues
import graph.Neighbors
import json.JsonEncoderConfig
import json.JsonObjectWriter
import loaders.AssetFetcherFactory
import loaders.AssetLoader
import loaders.ContentUriLoader
import loaders.Loader
import loaders.LoaderFactory
import loaders.LoaderRegistry
import loaders.LoaderSupport
import loaders.ResourceLoader
import loaders.UriFetcherFactory
import mapping.ClassMapper
import reflect.CameraUpdates
import nativefiles.NativeSessionFiles
import platform.ContentInfoApi
import pool.BufferPool
import providers.DependencyProvider
import reports.ExitInfo
import reports.SettingsSource
import runnables.DeferredAction
import runtime.ClockSource
import runtime.DeliveryRuntime
import scheduling.GuardSource
import sessions.SessionFileProvider
import settings.SettingsHelper
import sheets.SheetDialog
import sheets.SheetInsetsCallback
import support.PlatformContentInfo
import support.TitlesKt
import tracking.ActivityTracker
import tracking.TrackerCallbacks
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.StringWriter
import java.util.ArrayDeque
import java.util.HashSet
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import org.json.JSONObject

// Shared implementation of many small callbacks; [kind] selects the behaviour and [target] holds its state.
open class DelegatingHolder(
    @JvmField val kind: Int,
    @JvmField var target: Any?,
) : InsetsListener, Neighbors, PlaceSelectionListener, FabSize, SessionFileProvider, InstanceFactory, ContentInfoBuilder,
    LoaderFactory, AssetFetcherFactory, Encoder, UriFetcherFactory, AccessibilityCommand {

    fun applyThemeAttribute(theme: Resources.Theme, value: TypedValue) {
        // Resolves the attribute with reference following; the activity theme changes only when
        // the result is a resource reference (nonzero resourceId), so an inline value leaves it as
        // it is.
        if (theme.resolveAttribute(2130969499, value, true)) {
            val styleId = value.resourceId
            if (styleId != 0) (target as MainActivity).setTheme(styleId)
        }
    }

    /**
     * This and the other file getters need target to be a NativeSessionFiles, and each one reads a
     * single property of it.
     */
    override fun getSessionFile(): File = (target as NativeSessionFiles).sessionFile

    override fun getDeviceFile(): File = (target as NativeSessionFiles).deviceFile

    /**
     * Builds the platform ContentInfo from the builder in target and wraps it so callers get a
     * ContentInfoWrapper; the setters below must run before this for their values to be included.
     */
    override fun build(): ContentInfoWrapper {
        val raw = (target as ContentInfo.Builder).build()
        return ContentInfoWrapper(PlatformContentInfo(raw))
    }

    /**
     * Collects config's direct supertypes as ClassNodes, running each through dao.remap and
     * keeping the unmapped node when remap returns null; supertypes with no declaration, or whose
     * original() is not a ClassNode, are dropped, so the result can be shorter than the supertype
     * list.
     */
    override fun getNeighbors(config: Any): Iterable<*> {
        val dao = target as ClassMapper
        val supertypes = (config as ClassNode).typeConstructor().supertypes()
        val list = ArrayList<ClassNode>()
        for (supertype in supertypes) {
            val raw = supertype.typeConstructor().declaration()
            val castManifest = raw?.original() as? ClassNode
            var manifest: ClassNode? = null
            if (castManifest != null) {
                manifest = dao.remap(castManifest) ?: castManifest
            }
            if (manifest != null) list.add(manifest)
        }
        return list
    }

    /**
     * Each ComponentDeps field is cast to the provider, clock or guard type at its argument
     * position, so a field of another type throws here rather than later inside DeliveryRuntime.
     */
    override fun create(): Any {
        val deps = target as ComponentDeps
        return DeliveryRuntime(
            deps.executor as DependencyProvider,
            deps.backendRegistry as DependencyProvider,
            deps.eventStore as DependencyProvider,
            deps.workScheduler as DependencyProvider,
            deps.wallClock as ClockSource,
            deps.uptimeClock as ClockSource,
            deps.guard as GuardSource,
        )
    }

    /**
     * Reads the current item from the view that was passed in but moves the pager held by
     * titlesKt, and only when pager.r holds; for example, current item 3 gives 2, and item 0 gives
     * -1. The action is always reported as handled.
     */
    override fun perform(view: View): Boolean {
        val vp2 = view as ViewPager2
        val titlesKt = target as TitlesKt
        val item = vp2.getCurrentItem() - 1
        val pager = titlesKt.pager as ViewPager2
        if (pager.r) pager.c(item)
        return true
    }

    /**
     * kind 1 handles a sheet dialog, 10 a NavigationView, and any other kind an InsetAwareView.
     */
    override fun onApplyWindowInsets(insets: WindowInsetsWrapper, view: View): WindowInsetsWrapper {
        return when (kind) {
            1 -> {
                val dialog = target as SheetDialog
                val previous = dialog.insetsCallback
                // The old callback is removed first, so the behavior's list never keeps one built
                // from earlier insets.
                if (previous != null) dialog.behavior.U_3.remove(previous)
                val created = SheetInsetsCallback(insets, dialog.edgeToEdge)
                dialog.insetsCallback = created
                created.setWindow(dialog.window)
                val behavior = dialog.behavior
                val callback = dialog.insetsCallback
                val list = behavior.U_3
                // The contains check stops the same callback from being registered twice.
                if (!list.contains(callback)) list.add(callback)
                insets
            }
            10 -> {
                val nav = target as NavigationView
                // The rect is created on the first dispatch and reused on later ones.
                if (nav.b == null) nav.b = Rect()
                val rect = nav.b
                val left = insets.insetLeft()
                val impl = insets.impl
                rect.set(left, insets.insetTop(), insets.insetRight(), insets.insetBottom())
                val presenter = nav.g
                val top = insets.insetTop()
                // Header padding is recomputed only when the top inset changes. It equals the
                // inset only when the header layout has no children and hasTopPadding is set; for
                // example, top 48 with an empty header gives top padding 48, and otherwise 0.
                if (presenter.topInset != top) {
                    presenter.topInset = top
                    val padding =
                        if (presenter.headerLayout.childCount == 0 && presenter.hasTopPadding) presenter.topInset else 0
                    val headerMenuView = presenter.menuView
                    headerMenuView.setPadding(0, padding, 0, headerMenuView.paddingBottom)
                }
                val menuView = presenter.menuView
                // The bottom inset always becomes the menu's bottom padding, and its current top
                // padding is kept.
                menuView.setPadding(0, menuView.paddingTop, 0, insets.insetBottom())
                ViewSupport.dispatchInsets(insets, presenter.headerLayout)
                // Drawing is turned off when the insets are EdgeValues.NONE or a_3 is null.
                nav.setWillNotDraw(impl.insets() == EdgeValues.NONE || nav.a_3 == null)
                nav.postInvalidateOnAnimation()
                // Unlike the other branches, this one returns consumed insets.
                impl.consumed()
            }
            else -> {
                val bar = target as InsetAwareView
                // Only the bottom, left and right insets are stored, and applyInsets is called
                // after all three are set.
                bar.bottomInset = insets.insetBottom()
                bar.leftInset = insets.insetLeft()
                bar.rightInset = insets.insetRight()
                bar.applyInsets()
                insets
            }
        }
    }

    /**
     * Width and height both report the collapsed size, and start and end padding both report the
     * collapsed padding, so the reported shape is square and symmetric.
     */
    override fun getWidth(): Int = (target as ExtendedFloatingActionButton).collapsedSize

    override fun getPaddingStart(): Int = (target as ExtendedFloatingActionButton).collapsedPadding

    override fun getAppFile(): File = (target as NativeSessionFiles).appFile

    /**
     * Returns null when target has no minidump; otherwise returns that minidump's exitInfo.
     */
    override fun getExitInfo(): ExitInfo? {
        val k = (target as NativeSessionFiles).minidump
        return if (k != null) k.exitInfo as ExitInfo else null
    }

    override fun getHeight(): Int = (target as ExtendedFloatingActionButton).collapsedSize

    /**
     * Like setFlags and setExtras, this forwards to the ContentInfo.Builder in target.
     */
    override fun setLinkUri(uri: Uri) {
        ContentInfoApi.setLinkUri(target as ContentInfo.Builder, uri)
    }

    override fun getLayoutParams(): ViewGroup.LayoutParams {
        val fab = target as ExtendedFloatingActionButton
        return ViewGroup.LayoutParams(fab.collapsedSize, fab.collapsedSize)
    }

    /**
     * Needs target to be a ContentResolver.
     */
    override fun buildUriFetcher(uri: Uri): com.bumptech.glide.load.data.e_2 =
        com.bumptech.glide.load.data.a(target as ContentResolver, uri, 1)

    override fun setFlags(flags: Int) {
        ContentInfoApi.setFlags(target as ContentInfo.Builder, flags)
    }

    override fun onError(status: Status) {
    }

    /**
     * A place without coordinates is ignored. Otherwise the position is stored, the camera moves
     * only when both a zoom value and a map exist, and the marker is always refreshed.
     */
    override fun onPlaceSelected(place: Place) {
        val act = target as DragLocationActivity
        val position = place.latLng ?: return
        act.setSelectedLocation(position)
        val zoomValue = act.zoomLevel.value as Float?
        if (zoomValue != null) {
            val zoom = zoomValue.toFloat()
            val gMap = act.map
            gMap?.u0(CameraUpdates.newLatLngZoom(position, zoom))
        }
        act.updateMarker(position, true)
    }

    override fun getPaddingEnd(): Int = (target as ExtendedFloatingActionButton).collapsedPadding

    /**
     * kind 24 reads from the AssetManager in target, 25 from the LoaderSupport in target, and any
     * other kind gets a ContentUriLoader that uses this holder as its factory; registry is not
     * read.
     */
    override fun buildLoader(registry: LoaderRegistry): Loader {
        return when (kind) {
            24 -> AssetLoader(0, target as AssetManager, this)
            25 -> {
                val f = target as LoaderSupport
                ResourceLoader(1, f)
            }
            else -> ContentUriLoader(this)
        }
    }

    /**
     * Copies the InputStream into file using a buffer borrowed from the BufferPool in target. It
     * returns false on IOException, logging at debug level when that is enabled. The finally block
     * returns the buffer to the pool on every path.
     */
    override fun encode(
        data: Any,
        file: File,
        options: EncodeOptions
    ): Boolean {
        val inStream = data as InputStream
        val byteJ = target as BufferPool
        // Requests a 65536-byte array from the pool, so each read moves at most that many bytes.
        val buf = byteJ.get(ByteArray::class.java, 65536) as ByteArray
        var outStream: OutputStream? = null
        try {
            outStream = FileOutputStream(file)
            while (true) {
                val count = inStream.read(buf)
                // read returns -1 at end of stream, and only count bytes are written because the
                // last chunk may fill the buffer only partly.
                if (count == -1) break
                outStream.write(buf, 0, count)
            }
            // Closing inside the try means a failed close is reported as false; the close in
            // finally matters only when an earlier step threw.
            outStream.close()
            return true
        } catch (e: IOException) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
            return false
        } finally {
            if (outStream != null) {
                try {
                    outStream.close()
                } catch (ignored: IOException) {
                }
            }
            byteJ.put(buf)
        }
    }

    /**
     * Builds a fetcher for fName from mgr; target is not used.
     */
    override fun buildAssetFetcher(mgr: AssetManager, fName: String): com.bumptech.glide.load.data.e_2 =
        j(mgr, fName, 0)

    override fun setExtras(bundle: Bundle) {
        ContentInfoApi.setExtras(target as ContentInfo.Builder, bundle)
    }

    override fun getMinidumpFile(): File = (target as NativeSessionFiles).minidump.file as File

    override fun getMetadataFile(): File = (target as NativeSessionFiles).metadataFile

    override fun getBinaryImagesFile(): File = (target as NativeSessionFiles).binaryImagesFile

    /**
     * Serializes pojo with the encoders and null handling from the JsonEncoderConfig in target.
     * The flush makes the text visible in sw, and an IOException still returns whatever was
     * written, which may be partial or empty.
     */
    fun toJson(pojo: Any?): String {
        val sw = StringWriter()
        try {
            val config = target as JsonEncoderConfig
            val jw = JsonObjectWriter(
                sw,
                config.objectEncoders,
                config.valueEncoders,
                config.fallbackEncoder,
                config.ignoreNullValues
            )
            jw.write(pojo)
            jw.finish()
            jw.jsonWriter.flush()
        } catch (e: IOException) {
        }
        return sw.toString()
    }

    /**
     * Each resolveAttribute call overwrites the same TypedValue. The drawable is loaded only when
     * the second attribute resolves, and applyThemeAttribute then resolves its own attribute into
     * value.
     */
    fun setupTheme() {
        val theme = (target as MainActivity).getTheme()
        val value = TypedValue()
        theme.resolveAttribute(2130969868, value, true)
        if (theme.resolveAttribute(2130969866, value, true)) {
            theme.getDrawable(value.resourceId)
        }
        theme.resolveAttribute(2130969597, value, true)
        applyThemeAttribute(theme, value)
    }

    /**
     * Locking on the controller makes concurrent crashes wait their turn. Each one submits a
     * CrashTask stamped with the current time and blocks until it finishes; a timeout or any other
     * failure is logged and not rethrown.
     */
    fun handleUncaughtException(settings: SettingsSource, t: Thread, e: Throwable) {
        val p = target as CrashController
        synchronized(p) {
            val msg =
                "Handling uncaught exception \"$e\" from thread ${t.getName()}"
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", msg, null)
            }
            val time = System.currentTimeMillis()
            val reportData = p.worker.submit(CrashTask(p, time, e, t, settings))
            try {
                TaskAwait.await(reportData)
            } catch (te: TimeoutException) {
                Log.e(
                    "FirebaseCrashlytics",
                    "Cannot send reports. Timed out while fetching settings.",
                    null,
                )
            } catch (e1: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e1)
            }
        }
    }

    /**
     * Version 3 selects SettingsHelper(8), and any other version logs an error and falls back to
     * DefaultSettingsTransform(7). A missing settings_version makes getInt throw JSONException,
     * and target must be a SettingsHelper.
     */
    fun parseSettings(obj: JSONObject): CrashSettings {
        val ver = obj.getInt("settings_version")
        val jsonTf: SettingsTransform
        if (ver != 3) {
            Log.e(
                "FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version $ver. Using default settings values.",
                null,
            )
            jsonTf = DefaultSettingsTransform(7)
        } else {
            jsonTf = SettingsHelper(8)
        }
        return jsonTf.buildFromJson(target as SettingsHelper, obj)
    }

    companion object {
        /**
         * Volatile makes a value written on one thread visible to readers on other threads.
         */
        @Volatile
        @JvmField
        var sharedInstance: DelegatingHolder? = null
    }

    /**
     * flag is ignored. target starts null, so every method that casts target throws until target
     * is assigned.
     */
    constructor(kind: Int, flag: Boolean) : this(kind, null)

    constructor(context: Context) : this(18, ContextBinding(context, 1))

    /**
     * Picks a default target per kind: 17 gets an empty ArrayDeque, 25 a LoaderSupport that
     * buildLoader's kind 25 branch expects, and any other kind an empty HashSet.
     */
    constructor(kind: Int) : this(
        kind,
        when (kind) {
            17 -> ArrayDeque<Any>()
            25 -> LoaderSupport(7)
            else -> HashSet<Any>()
        },
    )

    /**
     * A negative delay skips the deferred action. Otherwise the action is posted to the main
     * looper, for example 5 seconds becomes 5000 ms. Lifecycle callbacks always feed the shared
     * ActivityTracker.
     */
    constructor(application: Application, delay: Long) : this(4, ActivityTracker()) {
        val handler = Handler(Looper.getMainLooper())
        val callback = TrackerCallbacks(0, target as ActivityTracker)
        if (delay >= 0L) {
            handler.postDelayed(DeferredAction(1, this), TimeUnit.SECONDS.toMillis(delay))
        }
        application.registerActivityLifecycleCallbacks(callback)
    }

    constructor(context: Context, listener: GestureDetector.OnGestureListener) : this(
        23,
        GestureDetector(
            context,
            listener,
            null
        )
    )

    /**
     * The ClipData builder becomes the target that build, setFlags, setExtras and setLinkUri act
     * on.
     */
    constructor(data: ClipData, source: Int) : this(22, ContentInfoApi.newBuilder(data, source))
}
