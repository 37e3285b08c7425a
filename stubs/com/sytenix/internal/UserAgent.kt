// Stand-in for the mapping SDK's UserAgent: the User-Agent string the SDK's HTTP requests carry.
package com.sytenix.internal

internal object UserAgent {
    override fun toString(): String = "ArcGISMapsSDK (Android; stand-in)"
}
