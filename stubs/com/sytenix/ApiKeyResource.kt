// Stand-in for the mapping SDK's class ApiKeyResource.
package com.sytenix

public open class ApiKeyResource
