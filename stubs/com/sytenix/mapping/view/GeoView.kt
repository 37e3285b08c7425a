// Stand-in for the mapping SDK's class GeoView.
package com.sytenix.mapping.view

public open class GeoView
