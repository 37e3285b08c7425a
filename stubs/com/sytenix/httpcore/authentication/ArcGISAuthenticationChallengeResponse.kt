// Stand-in for the mapping SDK's class ArcGISAuthenticationChallengeResponse.
package com.sytenix.httpcore.authentication

public open class ArcGISAuthenticationChallengeResponse
