// Stand-in for the mapping SDK's renderer thread. Drawing the map is not reproduced: the thread
// keeps the surface it is given and counts draw requests.
package com.sytenix.mapping.view

import android.graphics.SurfaceTexture
import android.view.TextureView
import java.util.concurrent.atomic.AtomicInteger

internal class RenderingThread(private val view: GeoView) : TextureView.SurfaceTextureListener {
    private var surface: SurfaceTexture? = null
    private var paused = false
    private var disposed = false
    val drawRequests = AtomicInteger()

    fun start() {}

    fun waitUntilReady() {}

    fun draw() {
        if (!paused && !disposed) drawRequests.incrementAndGet()
    }

    fun pause() {
        paused = true
    }

    fun resume(textureView: TextureView) {
        paused = false
    }

    fun dispose() {
        disposed = true
        surface = null
    }

    override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
        surface = texture
        view.coreGeoView.setSize(width, height)
    }

    override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {
        view.coreGeoView.setSize(width, height)
    }

    override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
        surface = null
        return true
    }

    override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {}
}
