// Stand-in for the mapping SDK's interface Request.
package com.sytenix.httpcore

public interface Request
