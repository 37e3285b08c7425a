// Stand-in for the mapping SDK's ServiceException: an error a service reported.
package com.sytenix.exceptions

public class ServiceException(public val code: Int?, message: String) : Exception(message)
