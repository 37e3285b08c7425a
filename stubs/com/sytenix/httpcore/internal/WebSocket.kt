// Stand-in for the mapping SDK's interface WebSocket.
package com.sytenix.httpcore.internal

public interface WebSocket
