// Stand-in for the mapping SDK's interface Chain.
package com.sytenix.httpcore

public interface Chain
