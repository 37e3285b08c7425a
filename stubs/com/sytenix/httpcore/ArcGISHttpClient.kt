// Stand-in for the mapping SDK's interface ArcGISHttpClient.
package com.sytenix.httpcore

public interface ArcGISHttpClient
