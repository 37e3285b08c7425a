/*
 * Holds the birding trail's home and location screen text, filled by Gson from the JSON keys named
 * in each annotation and stored by Realm as an embedded object inside a parent record.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject
import java.io.Serializable

class ObleTroSettings : EmbeddedRealmObject, Serializable {
	/**
	 * Initializers serve as defaults when a key is absent, because Gson builds the object through
	 * its no-argument constructor.
	 */
	@SerializedName("HomePageText")
    var homePageText: String = "This on-the-go guide will help you explore trail sites across the state.\nBrowse each site.\nKeep a checklist of birds by trail.\nCheck out recent bird sightings.\nGet driving directions."

	@SerializedName("HomePageButtonText")
    var homePageButtonText: String = "Colonial Coast Birding Trail"

	@SerializedName("LocationTitleText")
    var locationTitleText: String = "Colonial Coast Birding Trail"

	@SerializedName("LocationSubtitleText")
    var locationSubtitleText: String = "Select Location for More Information"
}
