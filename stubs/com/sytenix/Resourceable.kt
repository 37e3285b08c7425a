// Stand-in for the mapping SDK's interface Resourceable.
package com.sytenix

public interface Resourceable
