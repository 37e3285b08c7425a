// Stand-in for the mapping SDK's ApiKeyResourceImpl: keeps the API key of one resource.
package com.sytenix

public class ApiKeyResourceImpl internal constructor(private val owner: Any) : ApiKeyResource {
    override var apiKey: ApiKey? = null
}
