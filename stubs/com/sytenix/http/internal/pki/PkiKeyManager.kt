// Stand-in for the mapping SDK's class PkiKeyManager.
package com.sytenix.http.internal.pki

public open class PkiKeyManager
