package com.sytenix.internal.coreextensions

import com.sytenix.Guid
import com.sytenix.analysis.Analysis
import com.sytenix.analysis.getCoreElementForAnalysis
import com.sytenix.arcade.ArcadeEvaluationResult
import com.sytenix.data.GeoPackageFeatureTable
import com.sytenix.data.getCoreElementForGeoPackageFeatureTable
import com.sytenix.geometry.HorizontalVerticalTransformationStep
import com.sytenix.geometry.getCoreElementForHorizontalVerticalTransformationStep
import com.sytenix.geotriggers.Geotrigger
import com.sytenix.geotriggers.getCoreElementForGeotrigger
import com.sytenix.httpcore.authentication.CoreElementAuthConverter
import com.sytenix.httpcore.authentication.IapConfiguration
import com.sytenix.httpcore.authentication.IapCredential
import com.sytenix.httpcore.authentication.IapTokenInfo
import com.sytenix.httpcore.authentication.getCoreElementForIapConfiguration
import com.sytenix.httpcore.authentication.getCoreElementForIapCredential
import com.sytenix.httpcore.authentication.getCoreElementForIapTokenInfo
import com.sytenix.internal.jni.CoreElement
import com.sytenix.internal.jni.CoreElementType.*
import com.sytenix.mapping.layers.AnnotationSublayer
import com.sytenix.mapping.reduction.AggregateField
import com.sytenix.mapping.reduction.AggregateGeoElement
import com.sytenix.mapping.reduction.AggregationFeatureReduction
import com.sytenix.mapping.view.AnalysisOverlay
import com.sytenix.mapping.view.Graphic
import com.sytenix.mapping.view.GraphicsOverlay
import com.sytenix.mapping.view.IdentifyGeometryEditorResult
import com.sytenix.mapping.view.getCoreElementForGraphic
import com.sytenix.mapping.view.getCoreElementForGraphicsOverlay
import com.sytenix.mapping.view.getCoreElementForIdentifyGeometryEditorResult
import com.sytenix.mapping.view.geometryeditor.GeometryEditorElement
import com.sytenix.mapping.view.geometryeditor.getCoreElementForGeometryEditorElement
import com.sytenix.raster.GeoPackageRaster
import com.sytenix.raster.getCoreElementForGeoPackageRaster
import com.sytenix.tasks.geoprocessing.GeoprocessingParameterInfo
import com.sytenix.tasks.geoprocessing.GeoprocessingParameters
import com.sytenix.tasks.geoprocessing.getCoreElementForGeoprocessingParameterInfo
import com.sytenix.tasks.geoprocessing.getCoreElementForGeoprocessingParameters
import com.sytenix.tasks.geoprocessing.geoprocessingparameters.GeoprocessingFeatureSet
import com.sytenix.tasks.geoprocessing.geoprocessingparameters.GeoprocessingParameter
import com.sytenix.tasks.geoprocessing.geoprocessingparameters.getCoreElementForGeoprocessingFeatureSet
import com.sytenix.tasks.geoprocessing.geoprocessingparameters.getCoreElementForGeoprocessingParameter

// Converters from public objects to core elements; a null value fails the cast.
private fun geometryEditorElementToCoreElement(value: Any?): CoreElement =
    getCoreElementForGeometryEditorElement(value as GeometryEditorElement)

/**
 * Each converter casts to one exact public type, so passing a value of any other type throws
 * ClassCastException before the core lookup runs.
 */
private fun geoPackageFeatureTableToCoreElement(value: Any?): CoreElement =
    getCoreElementForGeoPackageFeatureTable(value as GeoPackageFeatureTable)

private fun geoPackageRasterToCoreElement(value: Any?): CoreElement =
    getCoreElementForGeoPackageRaster(value as GeoPackageRaster)

private fun geoprocessingFeatureSetToCoreElement(value: Any?): CoreElement =
    getCoreElementForGeoprocessingFeatureSet(value as GeoprocessingFeatureSet)

private fun geoprocessingParameterToCoreElement(value: Any?): CoreElement =
    getCoreElementForGeoprocessingParameter(value as GeoprocessingParameter)

private fun geoprocessingParameterInfoToCoreElement(value: Any?): CoreElement =
    getCoreElementForGeoprocessingParameterInfo(value as GeoprocessingParameterInfo)

private fun analysisToCoreElement(value: Any?): CoreElement =
    getCoreElementForAnalysis(value as Analysis)

private fun geoprocessingParametersToCoreElement(value: Any?): CoreElement =
    getCoreElementForGeoprocessingParameters(value as GeoprocessingParameters)

private fun geotriggerToCoreElement(value: Any?): CoreElement =
    getCoreElementForGeotrigger(value as Geotrigger)

private fun graphicToCoreElement(value: Any?): CoreElement =
    getCoreElementForGraphic(value as Graphic)

private fun graphicsOverlayToCoreElement(value: Any?): CoreElement =
    getCoreElementForGraphicsOverlay(value as GraphicsOverlay)

/**
 * Guid carries its core element as a property, so no package-level lookup function is called. A
 * value that is not a Guid, including null, fails the cast.
 */
private fun guidToCoreElement(value: Any?): CoreElement =
    (value as Guid).coreElementForGuid

private fun horizontalVerticalTransformationStepToCoreElement(value: Any?): CoreElement =
    getCoreElementForHorizontalVerticalTransformationStep(value as HorizontalVerticalTransformationStep)

private fun iapConfigurationToCoreElement(value: Any?): CoreElement =
    getCoreElementForIapConfiguration(value as IapConfiguration)

private fun iapCredentialToCoreElement(value: Any?): CoreElement =
    getCoreElementForIapCredential(value as IapCredential)

private fun iapTokenInfoToCoreElement(value: Any?): CoreElement =
    getCoreElementForIapTokenInfo(value as IapTokenInfo)

private fun identifyGeometryEditorResultToCoreElement(value: Any?): CoreElement =
    getCoreElementForIdentifyGeometryEditorResult(value as IdentifyGeometryEditorResult)

// Returns the function that converts a core element of this element's type to its public type.
@Suppress("UNCHECKED_CAST")
internal fun <E> CoreElement.toPublicLambda(): (CoreElement) -> E = when (objectType) {
    // The branch is chosen once, from this element's objectType, and the returned function is
    // never checked against the elements it is later given. Because the cast at the end is
    // unchecked, asking for the wrong E raises no error here; it fails with ClassCastException
    // only where a result is used as E. A type with no branch throws IllegalArgumentException when
    // this function is called, before any element is converted. The domain and Arcade variable
    // types return the same core element they receive, so for those E must be CoreElement or a
    // supertype of it.
    ARCGIS_FLOAT -> CoreElementSimpleFloatTransformer::getValueFromCoreElement
    ARCGIS_INT -> CoreElementSimpleIntTransformer::getValueFromCoreElement
    ARCGIS_STRING -> CoreElementStringTransformer::getValueFromCoreElement
    CANCELABLE -> CancelableExtractor::getValueFromCoreElement
    COLOR -> CoreElementColorConverter::fromCoreElement
    DATE -> CoreElementTimeConverter::fromCoreElement
    // STRING and ARCGIS_STRING are separate core types and use different extractors, so one branch
    // cannot serve both.
    STRING -> String::getValueFromCoreElement
    ARCGIS_GUID -> CoreElementConverter.Guid::toPublic
    // For the lambda branches, the element is first unwrapped with its typed getValueAs call, and
    // the factory receives that unwrapped value rather than the CoreElement. The method-reference
    // branches pass the CoreElement itself. Switching a branch from one form to the other means
    // changing which argument the factory gets.
    AGGREGATE_FIELD -> { element: CoreElement ->
        AggregateField.Factory.convertToPublic(element.getValueAsAggregateField())
    }
    AGGREGATION_FEATURE_REDUCTION -> { element: CoreElement ->
        AggregationFeatureReduction.Factory.convertToPublic(element.getValueAsAggregationFeatureReduction())
    }
    ANALYSIS -> { element: CoreElement ->
        Analysis.Factory.convertToPublic(element.getValueAsAnalysis())
    }
    ANALYSIS_OVERLAY -> { element: CoreElement ->
        AnalysisOverlay.Factory.convertToPublic(element.getValueAsAnalysisOverlay())
    }
    ANNOTATION_SUBLAYER -> { element: CoreElement ->
        AnnotationSublayer.Factory.convertToPublic(element.getValueAsAnnotationSublayer())
    }
    ARCADE_EVALUATION_RESULT -> { element: CoreElement ->
        ArcadeEvaluationResult.Factory.convertToPublic(element.getValueAsArcadeEvaluationResult())
    }
    ATTACHMENT -> Attachment::convertToPublic
    BOOKMARK -> Bookmark::convertToPublic
    // The datum is found from the code and point read off the element, and the element itself is
    // not passed on. Two elements with the same code and point therefore go through the same
    // getOrCreate lookup.
    DATUM -> { coreElement: CoreElement -> Datum.getOrCreate(coreElement.codeOfDatum, coreElement.pointOfDatum) }
    FEATURE -> Feature::convertToPublic
    FEATURE_COLLECTION_TABLE_FIELD -> CoreElementFeatureCollectionTableFieldTransformer::getFeatureCollectionTableFieldFromCoreElement
    FEATURE_FORM_ELEMENT -> FormElement.Factory::convertToPublic
    FEATURE_FORM_FIELD -> Field::convertToPublic
    FEATURE_TABLE -> FeatureTable.Factory::convertToPublic
    // The fully qualified name makes these two branches use the types in com.sytenix.data.
    FIELD_DESCRIPTION -> com.sytenix.data.FieldDescription::convertToPublic
    FIELD_GROUP -> com.sytenix.data.FieldGroup::convertToPublic
    // The public object is rebuilt by parsing the JSON text stored under the utility network
    // form-infos property. It is parsed from that text, not read from the element's fields, so any
    // failure to parse comes from FormInfos.fromJson.
    FORM_INFOS -> { coreElement: CoreElement ->
        FormInfos.fromJson(
            coreElement.getString(PropertyCodes.PROPERTY_CODE_UTILITY_NETWORK_FORM_INFOS_TO_JSON),
        )
    }

    LINEARLY_REFERENCED_FEATURE_SORT_ORDER -> LinearlyReferencedFeatureSortOrder.Factory::convertToPublic
    PARAMETERIZED_FIELD -> ParameterizedField.Factory::convertToPublic
    // QUERY_PARAMETERS_ORDER_BY_FIELD and ORDER_BY_FIELD are different core types, but both
    // produce an OrderByField through the same factory.
    QUERY_PARAMETERS_ORDER_BY_FIELD -> OrderByField.Factory::convertToPublic
    RASTER_TABLE -> RasterTable.Factory::convertToPublic
    ORDER_BY_FIELD -> OrderByField.Factory::convertToPublic
    UTILITY_NETWORK_ASSET_TYPE -> UtilityNetworkAssetType.Factory::convertToPublic
    UTILITY_NETWORK_ASSOCIATION_TYPE -> UtilityNetworkAssociationType.Factory::convertToPublic
    UTILITY_NETWORK_DOMAIN -> UtilityNetworkDomain.Factory::convertToPublic
    UTILITY_NETWORK_SYSTEM_FIELDS -> UtilityNetworkSystemFields.Factory::convertToPublic
    GEOPROCESSING_FEATURE_SET -> GeoprocessingFeatureSet.Factory::convertToPublic
    GEOPROCESSING_PARAMETER -> GeoprocessingParameter.Factory::convertToPublic
    GEOPROCESSING_BOOLEAN_PARAMETER -> GeoprocessingBoolean.Factory::convertToPublic
    GEOPROCESSING_DATE_PARAMETER -> GeoprocessingDate.Factory::convertToPublic
    GEOPROCESSING_DOUBLE_PARAMETER -> GeoprocessingDouble.Factory::convertToPublic
    GEOPROCESSING_LINEAR_UNIT_PARAMETER -> GeoprocessingLinearUnit.Factory::convertToPublic
    GEOPROCESSING_LONG_PARAMETER -> GeoprocessingLong.Factory::convertToPublic
    GEOPROCESSING_MULTI_VALUE_PARAMETER_BOOLEAN -> GeoprocessingMultiValueBoolean.Factory::convertToPublic
    GEOPROCESSING_MULTI_VALUE_PARAMETER_DATE -> GeoprocessingMultiValueDate.Factory::convertToPublic
    GEOPROCESSING_MULTI_VALUE_PARAMETER_DOUBLE -> GeoprocessingMultiValueDouble.Factory::convertToPublic
    GEOPROCESSING_MULTI_VALUE_PARAMETER_LINEAR_UNIT -> GeoprocessingMultiValueLinearUnit.Factory::convertToPublic
    GEOPROCESSING_MULTI_VALUE_PARAMETER_LONG -> GeoprocessingMultiValueLong.Factory::convertToPublic
    GEOPROCESSING_MULTI_VALUE_PARAMETER_STRING -> GeoprocessingMultiValueString.Factory::convertToPublic
    GEOPROCESSING_RASTER -> GeoprocessingRaster.Factory::convertToPublic
    GEOPROCESSING_STRING_PARAMETER -> GeoprocessingString.Factory::convertToPublic
    GEOPROCESSING_PARAMETER_INFO -> GeoprocessingParameterInfo.Factory::convertToPublic
    GEOPROCESSING_PARAMETERS -> GeoprocessingParameters.Factory::convertToPublic
    AGGREGATED_GEO_ELEMENT -> { element: CoreElement ->
        AggregateGeoElement.Factory.convertToPublic(element.getValueAsAggregateGeoElement())
    }
    COMPOSITE_SYMBOL -> CompositeSymbol.Factory::convertToPublic
    CUSTOM_CALLOUT_DEFINITION -> CoreElementCustomCalloutDefinitionTransformer::getCustomCalloutDefinitionFromCoreElement
    // Some branches call getOrCreate and others call convertToPublic. Each branch must keep the
    // entry point its public type provides, because the two are not interchangeable references.
    GEO_ELEMENT -> GeoElement::getOrCreate
    GRAPHICS_OVERLAY -> GraphicsOverlay::getOrCreate
    GRAPHIC -> Graphic::convertToPublic
    GRAPHIC_LIST -> Graphic::getOrCreate
    IDENTIFY_GRAPHICS_OVERLAY_RESULT -> IdentifyGraphicsOverlayResult::getOrCreate
    // The fully qualified name makes this branch use the labeling LabelDefinition.
    LABEL_DEFINITION -> com.sytenix.mapping.labeling.LabelDefinition::getOrCreate
    LABEL_EXPRESSION_INFO -> LabelExpressionInfo::getOrCreate
    MARKER_SYMBOL -> MarkerSymbol::getOrCreate
    REFERENCE_PLANE -> ReferencePlane.Factory::convertToPublic
    SIMPLE_FILL_SYMBOL -> SimpleFillSymbol::getOrCreate
    SIMPLE_LINE_SYMBOL -> SimpleLineSymbol::getOrCreate
    SURFACE_PLACEMENT -> SurfacePlacement.Factory::convertToPublic
    SYMBOL -> Symbol::getOrCreate
    TEXT_SYMBOL -> TextSymbol::getOrCreate
    UNIQUE_VALUE_RENDERER -> UniqueValueRenderer.Factory::convertToPublic
    // Advanced symbols
    ICON_PROPERTIES -> IconProperties::getOrCreate
    TEXT_PROPERTIES -> TextProperties::getOrCreate
    NUMERIC_EXTRUDER_PROPERTIES -> NumericExtruderProperties::getOrCreate
    SIZE_VARY_SYMBOL_RENDERER_CONFIGURATION -> SizeVarySymbolRendererConfiguration::getOrCreate
    PICKER_SLIDER -> PickerSlider::getOrCreate
    PICKER_COLOR_RAMP -> PickerColorRamp::getOrCreate
    SEPARATOR_PROPERTIES -> SeparatorProperties::getOrCreate
    OPACITY_VARY_SYMBOL_RENDERER_CONFIGURATION -> OpacityVarySymbolRendererConfiguration::getOrCreate
    INDEXED_COLOR_RENDERER_CONFIGURATION -> IndexedColorRendererConfiguration::getOrCreate
    RENDERING_PROPERTIES -> RenderingProperties::getOrCreate
    COLOR_VARY_SYMBOL_RENDERER_CONFIGURATION -> ColorVarySymbolRendererConfiguration::getOrCreate
    ROTATIONAL_LIMIT_PROPERTIES -> RotationalLimitProperties::getOrCreate
    POLYGON_EXTRUDER_PROPERTIES -> PolygonExtruderProperties::getOrCreate
    GEOMETRIC_EFFECT_PROPERTIES -> GeometricEffectProperties::getOrCreate
    RAISE_DEFINED_HEIGHT_CONFIGURATION -> RaiseDefinedHeightConfiguration::getOrCreate
    CANVAS_SPHERE_PROPERTIES -> CanvasSphereProperties::getOrCreate
    CANVAS_TEXTURE_FILL_SYMBOL_PROPERTIES -> CanvasTextureFillSymbolProperties::getOrCreate
    ADVANCED_SYMBOL_EXPRESSION_PROPERTIES -> AdvancedSymbolExpressionProperties::getOrCreate
    SHADER_FILL_SYMBOL_PROPERTIES -> ShaderFillSymbolProperties::getOrCreate
    SHADER_SPHERE_PROPERTIES -> ShaderSphereProperties::getOrCreate
    SHADER_CUBE_PROPERTIES -> ShaderCubeProperties::getOrCreate
    CUSTOM_VIEWPOINT -> CustomViewpoint::getOrCreate
    HILLSHADE_RENDERER -> HillshadeRenderer::getOrCreate
    IMAGE_PROPERTIES -> ImageProperties::getOrCreate
    SHADER_DONUT_PROPERTIES -> ShaderDonutProperties::getOrCreate
    SOLID_SYMBOL_CUSTOM_DATA -> SolidSymbolCustomData::getOrCreate
    NODE_CUSTOM_DATA -> NodeCustomData::getOrCreate
    STROKE_PROPERTIES -> StrokeProperties::getOrCreate
    FLOW_PIPE_PROPERTIES -> FlowPipeProperties::getOrCreate
    LINE_PROPERTIES -> LineProperties::getOrCreate
    CANVAS_GROUP_PROPERTIES -> CanvasGroupProperties::getOrCreate
    CHOROPLETH_SHADER_PROPERTIES -> ChoroplethShaderProperties::getOrCreate
    CANVAS_CUBE_PROPERTIES -> CanvasCubeProperties::getOrCreate
    CANVAS_DONUT_PROPERTIES -> CanvasDonutProperties::getOrCreate
    SHADER_TEXTURE_FILL_SYMBOL_PROPERTIES -> ShaderTextureFillSymbolProperties::getOrCreate
    DEFAULT_ADVANCED_SYMBOL_RENDERER_CONFIGURATION -> DefaultAdvancedSymbolRendererConfiguration::getOrCreate
    SHADER_BUILTIN_UNIFORM_VALUE -> ShaderBuiltinUniformValue::getOrCreate
    SHADER_CLAMP_PROPERTIES -> ShaderClampProperties::getOrCreate
    SHADER_BYTECODE_PROPERTIES -> ShaderBytecodeProperties::getOrCreate
    SHADER_STANDARD_UNIFORM_VALUE -> ShaderStandardUniformValue::getOrCreate
    SHADER_STIPPLE_PATTERN_PROPERTIES -> ShaderStipplePatternProperties::getOrCreate
    VALUE_LIST_CONNECT_PROPERTIES -> ValueListConnectProperties::getOrCreate
    SIZE_INFO -> SizeInfo::getOrCreate
    CANVAS_POLYGON_EXTRUDER_PROPERTIES -> CanvasPolygonExtruderProperties::getOrCreate
    SHADER_PIPE_PROPERTIES -> ShaderPipeProperties::getOrCreate
    PROPERTIES_LIST -> PropertiesList::getOrCreate
    CUSTOM_DATA -> CustomData::getOrCreate
    VISUAL_VARIABLES_LIST -> VisualVariablesList::getOrCreate
    INPUT_PROPERTIES -> InputProperties::getOrCreate
    SHADER_CYLINDER_PROPERTIES -> ShaderCylinderProperties::getOrCreate
    CANVAS_SYMBOL_DEFINITION -> CanvasSymbolDefinition::getOrCreate
    D2_TRIANGLE_STRIP_PROPERTIES -> D2TriangleStripProperties::getOrCreate
    CUSTOM_VIEWPOINT_LIST -> CustomViewpointList::getOrCreate
    SHADER_TEXT_PROPERTIES -> ShaderTextProperties::getOrCreate
    SHADER_SYMBOL_DEFINITION -> ShaderSymbolDefinition::getOrCreate
    SHADER_ARRAY_UNIFORM_VALUE -> ShaderArrayUniformValue::getOrCreate
    SHADER_USER_UNIFORM_VALUE -> ShaderUserUniformValue::getOrCreate
    ARROW_HEAD_PROPERTIES -> ArrowHeadProperties::getOrCreate
    CHOROPLETH_SHADER_RENDERER_CONFIGURATION -> ChoroplethShaderRendererConfiguration::getOrCreate
    SHADER_CACHE_PROPERTIES -> ShaderCacheProperties::getOrCreate
    VISIBILITY_VARIABLES_LIST -> VisibilityVariablesList::getOrCreate
    SHADER_FILL_SYMBOL_UNIFORM_LIST -> ShaderFillSymbolUniformList::getOrCreate
    GAP_PROPERTIES -> GapProperties::getOrCreate
    SHADER_RIBBON_PROPERTIES -> ShaderRibbonProperties::getOrCreate
    ROTATIONAL_CONNECT_PROPERTIES -> RotationalConnectProperties::getOrCreate
    GEOMETRIC_EFFECT_PROPERTY -> GeometricEffectProperty::getOrCreate
    GEOMETRIC_EFFECTS_LIST -> GeometricEffectsList::getOrCreate
    PIPE_CAP_PROPERTIES -> PipeCapProperties::getOrCreate
    SHADER_PIPE_RENDERER_CONFIGURATION -> ShaderPipeRendererConfiguration::getOrCreate
    WMS_LAYER -> WmsLayer.Factory::convertToPublic
    WMTS_LAYER -> WmtsLayer.Factory::convertToPublic
    ADDRESS -> Address.Factory::convertToPublic
    COMPOSITE_COLOR_RAMP -> CompositeColorRamp.Factory::convertToPublic
    COORDINATE_TRANSFORMATION_STEP -> CoordinateTransformationStep.Factory::convertToPublic
    HORIZONTAL_VERTICAL_TRANSFORMATION_STEP -> HorizontalVerticalTransformationStep.Factory::convertToPublic
    RANDOM_GRADIENT_COLOR_RAMP -> RandomGradientColorRamp.Factory::convertToPublic
    SUBTYPE -> Subtype.Factory::convertToPublic
    TRANSFORMATION_PARAMETER -> TransformationParameter.Factory::convertToPublic
    // RUNTIME_ENVIRONMENT_TYPE goes through the enum transformer, while RUNTIME_ENVIRONMENT_PORTAL
    // builds a Portal object. The two neighbouring types return different kinds of value.
    RUNTIME_ENVIRONMENT_TYPE -> CoreElementEnumTransformer.RuntimeEnvironmentType::getValueFromCoreElement
    RUNTIME_ENVIRONMENT_PORTAL -> RuntimeEnvironment.Portal::convertToPublic
    READINESS_STATE -> ReadinessStateExtractor::getValueFromCoreElement
    REALITY_VIEW_RANGE -> CoreElementRealityViewRangeTransformer::getRealityViewRangeFromCoreElement
    // IAP pre-auth configuration elements go through the same converter the authentication package
    // uses, so both conversions stay in one place.
    IAP_PRE_AUTH_CONFIG -> CoreElementAuthConverter::fromCoreElement
    ARCADE_SCRIPT_MANAGER -> ArcadeScriptManager.Factory::convertToPublic
    LAYER_OPACITY_PROVIDER -> LayerOpacityProvider.Factory::convertToPublic
    // Error codes and triggered attribute updates each have their own named transformer, unlike
    // the enum types further down that share one generic extractor.
    ERROR_CODE -> CoreElementEnumTransformer.Base::getValueFromCoreElement
    TRIGGERED_ATTRIBUTE_UPDATE -> CoreElementEnumTransformer.AttributeUpdate::getValueFromCoreElement
    // These enum types all use one generic extractor. The branch decides only that the enum path
    // is taken; the extractor determines which enum value comes out.
    COLOR_INTERPOLATION_OVERFLOW_OPTION -> CoreElementExtractor::enumValueFromCoreElement
    COLOR_INTERPOLATION_WHEN_EMPTY_OPTION -> CoreElementExtractor::enumValueFromCoreElement
    RAMP_GENERATION_OPTION -> CoreElementExtractor::enumValueFromCoreElement
    VERTICAL_PLANE_TYPE -> CoreElementExtractor::enumValueFromCoreElement
    CROWDING_BEHAVIOR -> VoidExtractor::getValueFromCoreElement
    CALLOUT_VISIBILITY -> CoreElementExtractor::enumValueFromCoreElement
    PROVIDER -> CoreElementExtractor::enumValueFromCoreElement
    GEOMETRY_ENGINE_OUTPUT_SPATIAL_REFERENCE_OPTION -> CoreElementExtractor::enumValueFromCoreElement
    OFFSET_TYPE -> CoreElementExtractor::enumValueFromCoreElement
    IDENTIFY_GEOMETRY_EDITOR_RESULT ->
        IdentifyGeometryEditorResult.Factory::convertToPublic

    GEOMETRY_EDITOR_ELEMENT -> GeometryEditorElement.Factory::convertToPublic
    TERMINATION_POINT -> TerminationPoint.Factory::convertToPublic
    JUNCTION_FEATURE -> JunctionFeature.Factory::convertToPublic
    EDGE_FEATURE -> EdgeFeature.Factory::convertToPublic
    UTILITY_NETWORK_TYPE -> UtilityNetworkType.Factory::convertToPublic
    SCENE_LAYER -> SceneLayer.Factory::convertToPublic
    INTEGRATED_MESH_LAYER -> IntegratedMeshLayer.Factory::convertToPublic
    TILE_CACHE_TRANSPARENCY_OPTION -> CoreElementExtractor::enumValueFromCoreElement
    TILE_CACHE -> TileCache.Factory::convertToPublic
    ARCGIS_TILED_LAYER -> ArcGISTiledLayer.Factory::convertToPublic
    // do not require conversion, simply return the core element reference
    FIELD_DOMAIN, RANGE_DOMAIN, CODED_VALUE_DOMAIN, INT_ARCADE_VARIABLE, BOOLEAN_ARCADE_VARIABLE,
    REAL64_ARCADE_VARIABLE, TEXT_ARCADE_VARIABLE, ARRAY_ARCADE_VARIABLE, DICTIONARY_ARCADE_VARIABLE, FEATURE_ARCADE_VARIABLE, FEATURE_ITERATOR_ARCADE_VARIABLE ->
        { coreElement: CoreElement -> coreElement }

    else -> throw IllegalArgumentException("conversion to $objectType from CoreElement is not supported")
} as (CoreElement) -> E
