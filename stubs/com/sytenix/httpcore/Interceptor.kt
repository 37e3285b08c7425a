// Stand-in for the mapping SDK's interface Interceptor.
package com.sytenix.httpcore

public interface Interceptor
