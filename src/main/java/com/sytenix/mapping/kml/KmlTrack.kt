package com.sytenix.mapping.kml

import com.sytenix.internal.collections.convertToPublic
import com.sytenix.internal.jni.CoreElementType
import com.sytenix.internal.jni.CoreKMLTrack
import com.sytenix.internal.platformextensions.createCoreArray
import com.sytenix.internal.wrapping.WrappingFactory

/**
 * Defines a KML track geometry, <gx:Track>, made of track elements and an optional model.
 */
public class KmlTrack internal constructor(
    internal val coreKmlTrack: CoreKMLTrack
) : KmlGeometry(coreKmlTrack) {

    /**
     * Creates a KmlTrack with the given elements, altitude mode, and other specified properties.
     *
     * @param elements the elements of the track
     * @param altitudeMode the altitude mode
     * @param isExtruded true if the track is extruded; otherwise false
     * @param isTessellated true if the track is tessellated; otherwise false
     * @param model the model of this KMLTrack, or null
     */
    public constructor(
        elements: Iterable<KmlTrackElement>,
        altitudeMode: KmlAltitudeMode,
        isExtruded: Boolean = false,
        isTessellated: Boolean = false,
        model: KmlModel? = null,
    ) : this(
        CoreKMLTrack(
            elements.createCoreArray(CoreElementType.KMLTRACKELEMENT),
            altitudeMode.coreKmlAltitudeMode,
            isExtruded,
            isTessellated,
            model?.coreKmlModel
        )
    ) {
        // Keeps the caller's model so that `model` returns this same instance, not a new wrapper
        // around the core model.
        this._model = model
    }

    /**
     * The list of track elements.
     */
    public val elements: List<KmlTrackElement>
        get() = coreKmlTrack.elements.convertToPublic()

    /**
     * Gets or sets the Kml extended non-schema data of the track.
     */
    public var extendedNonSchemaData: KmlNonSchemaData? = null
        get() {
            // Caches the value after the first non-null read. A null result is not cached, so the
            // core is queried again on the next get.
            if (field != null) return field
            field = KmlNonSchemaData.Factory.convertToPublic(coreKmlTrack.extendedNonSchemaData)
            return field
        }
        set(value) {
            field = value
            // Assigning null also clears the value on the core track.
            coreKmlTrack.extendedNonSchemaData = value?.coreKmlNonSchemaData
        }

    /**
     * The extended schema data of track.
     */
    public val extendedSchemaData: List<KmlSchemaData> by lazy {
        // Read from the core once, on first access. Later changes on the core are not seen.
        coreKmlTrack.extendedSchemaData.convertToPublic()
    }

    private var _model: KmlModel? = null

    /**
     * The model of the track.
     */
    public val model: KmlModel?
        get() {
            // Only converted while nothing is cached. A null core model is looked up again on
            // every access.
            if (_model == null) {
                _model = KmlModel.Factory.convertToPublic(coreKmlTrack.model)
            }
            return _model
        }

    internal object Factory :
        WrappingFactory<CoreKMLTrack, KmlTrack>(
            creator = ::KmlTrack
        )
}
