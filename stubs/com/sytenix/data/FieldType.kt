// Stand-in for the mapping SDK's class FieldType.
package com.sytenix.data

public open class FieldType
