// Stand-in for the mapping SDK's class ArcGISMapServiceInfo.
package com.sytenix.arcgisservices

public open class ArcGISMapServiceInfo
