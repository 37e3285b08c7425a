// Stand-in for the mapping SDK's native-core default attachments input of a form.
package com.sytenix.internal.jni

public class CoreDefaultAttachmentsFormInput
