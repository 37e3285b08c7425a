// Stand-in for the mapping SDK's class TwoPointerTapGestureRecognizer.
package com.sytenix.mapping.view.internal

public open class TwoPointerTapGestureRecognizer
