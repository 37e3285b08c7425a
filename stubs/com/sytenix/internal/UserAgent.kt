// Stand-in for the mapping SDK's class UserAgent.
package com.sytenix.internal

public open class UserAgent
