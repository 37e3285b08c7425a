// Stand-in for the mapping SDK's OnlineOnlyServicesOption: what to do with layers that cannot go offline.
package com.sytenix.tasks.offlinemaptask

public enum class OnlineOnlyServicesOption { Exclude, Include, UseAuthoredSettings }
