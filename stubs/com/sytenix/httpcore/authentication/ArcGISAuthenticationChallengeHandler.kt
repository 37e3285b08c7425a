// Stand-in for the mapping SDK's class ArcGISAuthenticationChallengeHandler.
package com.sytenix.httpcore.authentication

public open class ArcGISAuthenticationChallengeHandler
