// Stand-in for the mapping SDK's class ApiKeyResourceImpl.
package com.sytenix

public open class ApiKeyResourceImpl
