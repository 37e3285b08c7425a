// Stand-in for the mapping SDK's class OnlineOnlyServicesOption.
package com.sytenix.tasks.offlinemaptask

public open class OnlineOnlyServicesOption
