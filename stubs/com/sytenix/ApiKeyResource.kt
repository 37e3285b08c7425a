// Stand-in for the mapping SDK's ApiKeyResource: a resource that may carry its own API key.
package com.sytenix

public interface ApiKeyResource {
    public var apiKey: ApiKey?
}
