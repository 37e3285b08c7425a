/*
 * A horizontal bar of seven image buttons inflated from ImageGridBinding, where a click sends a
 * ToolbarButton value to the view model's selectedTool and marks that button with a border and
 * isSelected. The selection lives only on the image views. getButtonSelected reads it back, and
 * clearSelection wipes it. Clicks never unmark other buttons, so a caller that wants one
 * highlighted tool must call clearSelection before the next click is handled. If syteNixViewModel
 * is still null, a click changes only the button's look.
 */
package com.talderix.dravivio.modules.arcGIS.maps.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.talderix.dravivio.R
import app.ui.binding.ImageGridBinding
import app.features.MapFeatureEditor

class MapsToolbar (context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    /**
     * Inflated straight into this layout (attachToRoot true), so the buttons are children of the
     * toolbar from construction.
     */
    val binding = ImageGridBinding.inflate(LayoutInflater.from(context), this, true)
    enum class ToolbarButton {
        Legend, Layers, BaseMaps, Measurement, Art, WaypointPin, Download, NothingSelected
    }
    var syteNixViewModel: MapFeatureEditor? = null
    companion object {
        const val NO_SELECTION = 0
    }

    init {

        binding.ivLegend.setupButton { ToolbarButton.Legend }
        binding.ivLayers.setupButton { ToolbarButton.Layers }
        binding.ivBasemaps.setupButton { ToolbarButton.BaseMaps }
        binding.ivMeasurement.setupButton { ToolbarButton.Measurement }
        binding.ivDrop.setupButton { ToolbarButton.WaypointPin }
        binding.ivDownload.setupButton { ToolbarButton.Download }
        binding.ivArt.setupButton { ToolbarButton.Art }
    }

    /**
     * Resets only the look and the isSelected flags of all seven buttons; the view model's
     * selectedTool keeps its last value.
     */
    fun clearSelection() {
        binding.ivLegend.background = null;
        binding.ivLegend.isSelected = false;

        binding.ivLayers.background = null;
        binding.ivLayers.isSelected = false;

        binding.ivBasemaps.background = null;
        binding.ivBasemaps.isSelected = false;

        binding.ivMeasurement.background = null;
        binding.ivMeasurement.isSelected = false;

        binding.ivDrop.background = null;
        binding.ivDrop.isSelected = false;

        binding.ivDownload.background = null;
        binding.ivDownload.isSelected = false;

        binding.ivArt.background = null;
        binding.ivArt.isSelected = false;
    }

    /**
     * A click marks only this button with the border and isSelected. Other buttons keep their
     * state until clearSelection is called. The lambda's returned ToolbarButton becomes the view
     * model's selected tool.
     */
    fun ImageView.setupButton(function: () -> ToolbarButton) {
        val drawable = ContextCompat.getDrawable(context, R.drawable.toolbar_border)
        setOnClickListener {
            syteNixViewModel?.selectedTool?.value = function()
            background = drawable;
            isSelected = true;
        }
    }

    /**
     * Because several buttons can be selected at once, the first match in this fixed order wins;
     * with Layers and Art both selected the result is Layers. Art is checked before WaypointPin,
     * which is not the order of init. With none selected it returns NothingSelected.
     */
    fun getButtonSelected(): ToolbarButton {
        return when {
            binding.ivLegend.isSelected -> ToolbarButton.Legend
            binding.ivLayers.isSelected -> ToolbarButton.Layers
            binding.ivBasemaps.isSelected -> ToolbarButton.BaseMaps
            binding.ivMeasurement.isSelected -> ToolbarButton.Measurement
            binding.ivArt.isSelected -> ToolbarButton.Art
            binding.ivDrop.isSelected -> ToolbarButton.WaypointPin
            binding.ivDownload.isSelected -> ToolbarButton.Download
            else -> ToolbarButton.NothingSelected
        }
    }


}
