// Stand-in for the mapping SDK's class DefaultMapViewOnTouchListener.
package com.sytenix.mapping.view.internal

public open class DefaultMapViewOnTouchListener
