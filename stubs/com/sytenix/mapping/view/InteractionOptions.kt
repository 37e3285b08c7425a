// Stand-in for the mapping SDK's class InteractionOptions.
package com.sytenix.mapping.view

public open class InteractionOptions
