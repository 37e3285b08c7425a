// Stand-in for the mapping SDK's class ServiceGeodatabase.
package com.sytenix.data

public open class ServiceGeodatabase
