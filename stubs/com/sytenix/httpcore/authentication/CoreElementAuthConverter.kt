// Stand-in for the mapping SDK's class CoreElementAuthConverter.
package com.sytenix.httpcore.authentication

public open class CoreElementAuthConverter
