// Stand-in for the mapping SDK's native-core class CoreDefaultAttachmentsFormInput.
package com.sytenix.internal.jni

public open class CoreDefaultAttachmentsFormInput
