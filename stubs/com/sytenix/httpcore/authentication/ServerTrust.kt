// Stand-in for the mapping SDK's class ServerTrust.
package com.sytenix.httpcore.authentication

public open class ServerTrust
