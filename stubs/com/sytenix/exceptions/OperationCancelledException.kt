// Stand-in for the mapping SDK's class OperationCancelledException.
package com.sytenix.exceptions

public open class OperationCancelledException
