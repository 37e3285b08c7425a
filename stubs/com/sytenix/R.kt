// Stand-in for the mapping SDK's class R.
package com.sytenix

public open class R
