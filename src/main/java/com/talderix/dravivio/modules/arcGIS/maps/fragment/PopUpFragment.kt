/*
 * Shows the details of a feature identified on the map inside a bottom sheet. loadResult takes an
 * identify result and works out edit and delete rights from the layer's capabilities and from
 * whether the feature belongs to another customer. It then fills attachmentListState, either from
 * the result's pop-up (setPopup, then loadFields) or from the feature's own editable fields.
 * loadFields hands that state to the recycler's adapter, and the observers registered in
 * onViewCreated react to the state's LiveData. The companion functions build a share link, copy
 * saved edits back into the shown fields and take the customer off a shared feature's list.
 */
package com.talderix.dravivio.modules.arcGIS.maps.fragment

import app.legend.AttachmentAdapter
import com.talderix.dravivio.MainApplication
import app.features.AttachmentListState
import app.features.MapFeatureEditor
import app.harvest3.ActionCoroutine
import app.ui.binding.ContentBindingBase
import app.database.MapDatabase
import app.harvest.LiveDataObserver
import app.map2.PopUpBindingHandler
import app.map2.PopUpClickListener
import app.map2.PopUpCoroutine
import app.map2.PopUpDeferredProvider
import popup.PopUpDialogListener
import popup.PopUpFieldEntry
import app.ui2.PageFragment
import popup.PopUpTouchListener
import app.map2.PopUpWebViewClient
import app.extras.AttendanceState
import sheets.PopUpBottomSheetCallback
import app.di.provider.ValueHolder

import com.sytenix.data.ArcGISFeature
import com.sytenix.data.ArcGISFeatureTable
import com.sytenix.data.Attachment
import com.sytenix.data.GeodatabaseFeatureTable
import com.sytenix.data.FieldType
import com.sytenix.mapping.layers.FeatureLayer
import com.sytenix.mapping.popup.AttachmentsPopupElement
import com.sytenix.mapping.popup.FieldsPopupElement
import com.sytenix.mapping.popup.Popup
import com.sytenix.mapping.popup.TextPopupElement
import com.sytenix.mapping.view.IdentifyLayerResult
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.R
import com.talderix.dravivio.services.DataManager
import com.talderix.dravivio.utilities.AppUtilities
import com.talderix.dravivio.utilities.CameraGalleryPicker
import com.talderix.dravivio.utilities.CommonUtils
import com.talderix.dravivio.utilities.MessageCallback
import com.talderix.dravivio.views.ObservableWebView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.reflect.TypeToken

import android.app.AlertDialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements MessageCallback so that onMessage receives the file path of a picked image. binding
 * is set in onCreateView, and arcGISFragmentViewModel must be assigned before any loading method
 * runs, because both are lateinit and throw when read unset.
 */
class PopUpFragment : PageFragment(), MessageCallback {
  lateinit var imagePicker: CameraGalleryPicker
  lateinit var arcGISFragmentViewModel: MapFeatureEditor
  lateinit var binding: ContentBindingBase

  /**
   * Computed on first access and then cached for the fragment's life. The cast throws if the
   * provider yields anything other than a Boolean.
   */
  val isPortalMap: Boolean by lazy { PopUpDeferredProvider(this, 1)() as Boolean }

  // True when the feature belongs to another customer.
  suspend fun identifyPopup(result: IdentifyLayerResult): Boolean {
    // Only the first identified element is checked. An empty result or an element that isn't an
    // ArcGISFeature counts as not shared.
    val feature: ArcGISFeature = (result.geoElements.firstOrNull() as? ArcGISFeature) ?: return false
    feature.load()
    // For example, CustomerID 7 with selectedIndex 7 gives false, a missing CustomerID gives
    // false, and 9 against 7 gives true.
    return !(feature.attributes["CustomerID"] == arcGISFragmentViewModel.selectedIndex || feature.attributes["CustomerID"] == null)
  }

  /**
   * Scoped to this fragment through viewModels(), so the state outlives view recreation and the
   * coroutines launched in its viewModelScope do too.
   */
  val attachmentListState: AttachmentListState by viewModels()
  var popup: Popup? = null
  /** The web view's last top scroll offset (ObservableWebView writes it). */
  var webViewScrollY: Int = 0
  /** Whether the fields tab (rather than the details tab) is showing. */
  var firstTabSelected: Boolean = true
  /**
   * Stays 0 when OBJECTID is missing or not a Long. buildDeepLink encrypts it into the link.
   */
  var objectId: Long = 0

  /**
   * With popup set, loadFields(null) reads the fields from the pop-up's elements.
   * showPopupTitle(null) then uses the pop-up's title, or "Details" when that title is empty.
   */
  suspend fun setPopup(popupValue: Popup) {
    popup = popupValue
    loadFields(null)
    showPopupTitle(null)
  }

  suspend fun loadResult(result: IdentifyLayerResult) {
    // This must be set before canEdit is computed below, because canEdit reads
    // isSharedFeature.value.
    attachmentListState.isSharedFeature.value = identifyPopup(result)
    attachmentListState.identifyResult = result
    val layer: FeatureLayer? = arcGISFragmentViewModel.featureLayer
    // The layer's table must be an ArcGISFeatureTable or null, or this cast throws. With no table,
    // both canEdit and canDelete end up false.
    val table = layer?.featureTable as ArcGISFeatureTable?
    val capabilities = table?.layerInfo?.capabilities
    // Editing needs the capability and a feature that isn't shared. Delete looks only at the
    // capability.
    attachmentListState.canEdit.value =
      capabilities != null && capabilities.supportsEditing && attachmentListState.isSharedFeature.value == false
    attachmentListState.canDelete.value = capabilities != null && capabilities.supportsDelete

    // Reset for every result; loadFields replaces it when the pop-up carries a fields or text
    // element.
    attachmentListState.popupElement = FieldsPopupElement()
    if (result.popups.isNotEmpty()) {
      // Only the first pop-up is used, even when several are returned.
      result.popups.firstOrNull()?.let { setPopup(it) }
    } else {
      popup = null
      val feature = result.geoElements.firstOrNull() as? ArcGISFeature
      if (feature != null) {
        feature.load()
        objectId = feature.attributes["OBJECTID"] as? Long ?: 0L
        // Keeps only editable fields whose names don't contain CustomerID or Environment
        // (case-sensitive), in table order. For fields [A, CustomerID, B], all editable, A gets
        // index 0 and B gets index 1.
        val fieldsMap: LinkedHashMap<PopUpFieldEntry, Any?>? = feature.featureTable?.fields?.let { fs ->
          val filteredFields = fs.filter { f -> f.editable &&
            !f.name.contains("CustomerID", false) &&
            !f.name.contains("Environment", false) }
          LinkedHashMap(filteredFields.withIndex().associate { indexedField ->
            val entry = PopUpFieldEntry()
            // The entry shows the field's alias, falls back to length 250, and takes its value
            // from the attribute stored under the real field name.
            entry.length = indexedField?.value?.length ?: 250
            entry.name = indexedField?.value?.alias ?: ""
            indexedField?.value?.editable
            indexedField?.value?.fieldType ?: FieldType.Text
            entry.index = indexedField?.index ?: 0
            entry to feature.attributes[indexedField.value.name]
          })
        }
        val logTag = tag
        val message = "Fields : $fieldsMap"
        // Field values are logged only once the application exists and data logging is switched on.
        if (MainApplication.isInitialized() && DataManager(MainApplication.getInstance()).shouldLogData()) {
          Log.i(logTag, message)
        }
        loadFields(fieldsMap)
      } else {
        loadFields(null)
      }
      // For a layer named "Trees" the title becomes "Trees Details". This applies only on this
      // branch, where popup was just cleared.
      showPopupTitle(result.layerContent.name + " Details")
    }
    // Any pending edits belong to the previous feature, so they are dropped and edit mode is left.
    // Only when in it: the editMode observer loads the result again whenever it is set to false.
    attachmentListState.editedValues.clear()
    if (attachmentListState.editMode.value != false) attachmentListState.editMode.value = false
    // Triggers the handler registered on labelText in onViewCreated, as if the user had tapped it.
    binding.labelText.callOnClick()
  }

  /**
   * Precedence: a pop-up's non-empty title, then the given title but only when there is no pop-up,
   * then "Details". A pop-up with an empty title therefore shows "Details" even if a title is
   * passed.
   */
  fun showPopupTitle(title: String?) {
    val popup = popup
    if (popup != null) {
      val popupTitle = popup.title
      if (popupTitle != null && popupTitle.length > 0) {
        binding.footerText.text = popupTitle
        binding.footerText.visibility = View.VISIBLE
        return
      }
    } else if (title != null && title.length > 0) {
      binding.footerText.text = title
      binding.footerText.visibility = View.VISIBLE
      return
    }
    binding.footerText.text = "Details"
    binding.footerText.visibility = View.VISIBLE
  }

  /**
   * When a map is passed, or there is no pop-up, that map (or an empty one) becomes fieldValues.
   * Otherwise the values are built from the pop-up's evaluated elements.
   */
  suspend fun loadFields(map: LinkedHashMap<PopUpFieldEntry, Any?>?) {
    val currentPopup = popup
    if (map != null || currentPopup == null) {
      attachmentListState.fieldValues = map ?: LinkedHashMap()
    } else {
      val attributes = currentPopup.geoElement?.attributes
      val feature = popup?.geoElement as? ArcGISFeature
      feature?.load()
      objectId = attributes?.get("OBJECTID") as? Long ?: 0L
      // evaluateExpressions is awaited before evaluatedElements is read.
      popup?.evaluateExpressions()
      // When several fields or text elements are present, the last one processed sets
      // popupElement.
      for (element in popup?.evaluatedElements ?: emptyList()) {
        if (element is FieldsPopupElement) {
          attachmentListState.popupElement = element
          attachmentListState.fieldValues = LinkedHashMap(element.fields.withIndex().associate { indexedField ->
            val field = feature?.featureTable?.fields?.firstOrNull { it.name == indexedField.value.fieldName }
            val entry = PopUpFieldEntry()
            entry.length = field?.length ?: 250
            entry.name = indexedField?.value?.label ?: field?.name
            field?.editable
            field?.fieldType ?: FieldType.Text
            entry.index = indexedField?.index ?: 0
            entry to attributes?.get(indexedField.value.fieldName)
          })
        } else if (element is AttachmentsPopupElement) {
          // Attachments are fetched before they are read. mapNotNull drops entries that have no
          // attachment.
          element.fetchAttachments()
          attachmentListState.attachments = element.attachments.mapNotNull { it.attachment }
        } else if (element is TextPopupElement) {
          attachmentListState.popupElement = element
          attachmentListState.popupText.value = element.text
        }
      }
    }

    // A new layout manager and adapter are set on every call, so the list always reflects the
    // current attachmentListState.
    val recycler = binding.secondaryList
    recycler.layoutManager = LinearLayoutManager(requireContext())
    recycler.adapter = AttachmentAdapter(attachmentListState, 1)

    // The check keeps repeated loads from stacking a second divider onto the list.
    if (recycler.itemDecorationCount == 0) recycler.addItemDecoration(
      DividerItemDecoration(
        requireContext(),
        DividerItemDecoration.VERTICAL
      )
    )
    recycler.isNestedScrollingEnabled = true
    recycler.setOnTouchListener(PopUpTouchListener(recycler, 0))
    // Runs in the state's viewModelScope rather than the view's lifecycle.
    attachmentListState.viewModelScope.launch(block = PopUpCoroutine(this, 3))
  }

  var attendanceState: AttendanceState? = null

  companion object {
    @JvmStatic
    suspend fun buildDeepLink(fragment: PopUpFragment): String {
      var mapId: String? = null
      if (!fragment.isPortalMap) {
        mapId = Uri.encode(fragment.arcGISFragmentViewModel.fragment.itemId)
      } else {
        val label = fragment.arcGISFragmentViewModel.label
        if (label != null) {
          mapId = withContext(Dispatchers.IO) {
            // The downloaded map stored under that name keeps its portal item id.
            MapDatabase.getInstance(fragment.requireContext()).mapDao.getAll().firstOrNull { it.name == label }?.mapId
          }
        }
      }
      // objectId is narrowed to Int before encryption, and the ciphertext is URI-encoded.
      val id =
        Uri.encode(
          fragment.encryptionService
            .encryptCid(fragment.objectId.toInt())
        )
      val builder = Uri.Builder()
      builder.scheme(fragment.getString(R.string.app_scheme))
      builder.authority(fragment.getString(R.string.app_host))
      builder.appendQueryParameter("id", id)
      builder.appendQueryParameter("mapId", mapId)
      val link = builder.build().toString()
      // When a forward URL F is configured, the result is F/<Base64 of the whole link>.
      // Base64.DEFAULT wraps lines and adds a newline, and appendPath percent-encodes these along
      // with the rest. Without F, the plain link is returned.
      val forwardUrl = fragment.config.urls?.deepLinkForwardURL
      if (forwardUrl != null) {
        val forward = Uri.parse(forwardUrl).buildUpon()
        forward.appendPath(
          Base64.encodeToString(link.toByteArray(charset("UTF-8")), Base64.DEFAULT)
        )
        return forward.build().toString()
      } else {
        return link
      }
    }

    @JvmStatic
    suspend fun loadIdentifyList(fragment: PopUpFragment): List<*> {
      val result = fragment.attachmentListState.identifyResult ?: return emptyList<Any?>()
      return fragment.arcGISFragmentViewModel.fetchAttachments(result) ?: emptyList<Any?>()
    }

    @JvmStatic
    suspend fun saveEdits(fragment: PopUpFragment, result: IdentifyLayerResult) {
      val saved: Boolean? = fragment.arcGISFragmentViewModel.updateFeature(
        result,
        fragment.attachmentListState.editedValues,
        fragment.popup != null,
        fragment.isPortalMap
      )
      if (saved != null) {
        if (saved) {
          for (entry in fragment.attachmentListState.editedValues.entries) {
            val match = fragment.attachmentListState.fieldValues.entries.firstOrNull { it.key.name == entry.key }
            val key = match?.key
            if (key != null) {
              fragment.attachmentListState.fieldValues[key] = entry.value
            }
          }
          fragment.attachmentListState.editedValues.clear()
          fragment.binding.secondaryList.adapter?.notifyDataSetChanged()
        }
        Toast.makeText(fragment.requireContext(), if (saved) "Edit Saved" else "Edit Failed", Toast.LENGTH_SHORT).show()
      }
    }

    // Removes the current customer from the feature's "Shared" list and saves it.
    @JvmStatic
    suspend fun applyEdits(fragment: PopUpFragment, result: IdentifyLayerResult, feature: ArcGISFeature) {
      val attributes = feature.attributes
      val type = object : TypeToken<MutableList<Int?>?>() {}.getType()
      val shared = attributes["Shared"] as? String
      // Shared holds a JSON array of ints, and a missing value is read as "[]". remove drops only
      // the first match, so "[3,7,9]" with selectedIndex 7 becomes "[3,9]".
      val list: MutableList<Int?> = com.google.gson.Gson().fromJson<MutableList<Int?>?>(shared ?: "[]", type) ?: mutableListOf()
      list.remove(fragment.arcGISFragmentViewModel.selectedIndex)
      attributes["Shared"] = com.google.gson.Gson().toJson(list)
      attributes.remove("GlobalID")
      fragment.arcGISFragmentViewModel.updateFeature(result, attributes, fragment.popup != null, fragment.isPortalMap)
    }

    const val INITIAL_INDEX: Int = 0
  }

  /** Whether the map shown is the online one (not a downloaded package). */
  fun isOnlineMode(): Boolean = !isPortalMap

  /** Whether the identified waypoint lives in a downloaded map's local geodatabase. */
  fun isLocalWaypoint(result: IdentifyLayerResult): Boolean =
    (result.layerContent as? FeatureLayer)?.featureTable is GeodatabaseFeatureTable

  /** Deletes a waypoint of a downloaded map from its local geodatabase table. */
  suspend fun deleteLocalFeature(result: IdentifyLayerResult, feature: ArcGISFeature) {
    // Returns without deleting anything when the layer's table isn't a local geodatabase table.
    val table = (result.layerContent as? FeatureLayer)?.featureTable as? GeodatabaseFeatureTable ?: return
    table.deleteFeature(feature)
  }

  /** The attachments of the identified feature (none when nothing is identified or the fetch fails). */
  suspend fun loadAttachments(): List<Attachment> {
    val result = attachmentListState.identifyResult ?: return emptyList()
    return arcGISFragmentViewModel.fetchAttachments(result) ?: emptyList()
  }

  /** Drops the edits not saved, so the fields show the stored values again once edit mode ends. */
  fun refreshState() {
    attachmentListState.editedValues.clear()
  }

  /** Leaves edit mode; the fields show their saved values again. */
  fun exitEditMode() {
    attachmentListState.editMode.value = false
  }

  /** The map's view model, which this pop-up shares with its map. */
  val viewModel: MapFeatureEditor get() = arcGISFragmentViewModel

  /** Closes the pop-up: its sheet is hidden. */
  fun closePopUp() {
    closeSheet()
  }

  /**
   * Makes the user's own copy of the identified shared waypoint (with its attachments) on the
   * waypoint layer, takes the user off the original's Shared list once copied, and shows the
   * outcome in [builder]'s dialog.
   */
  suspend fun showStatusPopUp(builder: AlertDialog.Builder) {
    // Shows no dialog when nothing is identified or the first element isn't an ArcGISFeature.
    val result = attachmentListState.identifyResult ?: return
    val feature = result.geoElements.firstOrNull() as? ArcGISFeature ?: return
    val copied = viewModel.fragment.offlineMapHelper.validateFeatureOnMap(feature, loadAttachments())
    if (copied) {
      applyEdits(this, result, feature)
    }
    // The dialog is built and shown on the main dispatcher, whichever dispatcher the caller was
    // on.
    withContext(Dispatchers.Main) {
      builder.setTitle(if (copied) "Success" else "Failure")
      builder.setMessage(if (copied) "Waypoint copied successfully" else "Waypoint was not copied, please try again.")
      builder.setPositiveButton("Okay", null)
      // Clears any negative button, leaving "Okay" as the only action.
      builder.setNegativeButton(null, null)
      CommonUtils.showStyledDialog(builder)
    }
  }

  fun closeSheet() {
    // The keyboards are hidden before the sheet. The cast throws when the host activity isn't a
    // MainActivity. Setting STATE_HIDDEN notifies the sheet callbacks, including the one this
    // fragment adds in onViewCreated.
    AppUtilities.hideKeyboardFrom(binding.root)
    AppUtilities.hideActivityKeyboard(activity as MainActivity)
    arcGISFragmentViewModel.popUpBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
  }

  fun showUnsavedChangesDialog() {
    // The three choices map to PopUpDialogListener indexes 0 to 2. Because the dialog is
    // cancelable, dismissing it runs none of them.
    val builder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
    builder.setPositiveButton("Save", PopUpDialogListener(this, 0))
    builder.setNegativeButton("Lose Changes", PopUpDialogListener(this, 1))
    builder.setNeutralButton("Review Changes", PopUpDialogListener(this, 2))
    builder.setTitle("Warning")
    builder.setMessage("You have unsaved changed, would you like to save your changes?")
    builder.setCancelable(true)
    CommonUtils.showDialog(CommonUtils.createDialog(builder))
  }

  /** The photo picker comes from the app's component, with the services every page gets. */
  override fun injectMembers() {
    super.injectMembers()
    // The guard keeps an existing picker when injection runs more than once.
    if (!::imagePicker.isInitialized) imagePicker = (generatedComponent() as app.di.provider.ApplicationComponent).cameraGalleryPickerProvider.get()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = ContentBindingBase.inflate(inflater, container, false)
    return binding.getRoot()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.leftIcon.setOnClickListener(PopUpClickListener(this, 0))
    // The behavior belongs to the view model and is shared with the map, so this callback also
    // sees sheet changes made elsewhere.
    arcGISFragmentViewModel.popUpBottomSheetBehavior.addBottomSheetCallback(PopUpBottomSheetCallback(1, this))

    val webView: ObservableWebView = binding.webContent
    webView.onScrollChangedCallback = ValueHolder(11, this)
    webView.setWebViewClient(PopUpWebViewClient(this, webView))

    // Every observer is bound to the view's lifecycle owner, so each one stops when the view is
    // destroyed and is registered again with the next view.
    attachmentListState.detailsState.observe(getViewLifecycleOwner(), LiveDataObserver(27, PopUpBindingHandler(this, 3)))
    attachmentListState.editMode.observe(getViewLifecycleOwner(), LiveDataObserver(27, PopUpBindingHandler(this, 4)))
    attachmentListState.canEdit.observe(getViewLifecycleOwner(), LiveDataObserver(27, PopUpBindingHandler(this, 5)))
    attachmentListState.isSharedFeature.observe(
      getViewLifecycleOwner(),
      LiveDataObserver(27, PopUpBindingHandler(this, 0))
    )

    binding.subtitleText.setOnClickListener(PopUpClickListener(this, 1))
    attachmentListState.canDelete.observe(
      getViewLifecycleOwner(),
      LiveDataObserver(27, PopUpBindingHandler(this, 1))
    )

    attachmentListState.popupText.observe(
      getViewLifecycleOwner(),
      LiveDataObserver(27, PopUpBindingHandler(this, 2))
    )
    binding.countText.setOnClickListener(PopUpClickListener(this, 2))

    binding.titleText.setOnClickListener(PopUpClickListener(this, 3))
    binding.labelText.setOnClickListener(PopUpClickListener(this, 4))
    binding.bannerImage.setOnClickListener(PopUpClickListener(this, 7))
    binding.actionButton.setOnClickListener(PopUpClickListener(this, 6))
    // imagePicker has to be injected by this point; injectMembers sets it.
    imagePicker.registerLaunchers(this)
  }

  override fun onMessage(path: String) {
    // The file is decoded on the calling thread. A path that can't be decoded is ignored, and
    // otherwise the image work continues on the IO dispatcher in the state's scope.
    val bitmap: Bitmap? = BitmapFactory.decodeFile(path)
    if (bitmap != null) {
      attachmentListState.viewModelScope.launch(Dispatchers.IO) { ActionCoroutine(path, this@PopUpFragment, bitmap)(this) }
    }
  }
}
