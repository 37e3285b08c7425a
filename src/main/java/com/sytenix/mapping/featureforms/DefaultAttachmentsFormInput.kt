/*
 * Wraps a CoreDefaultAttachmentsFormInput as an AttachmentsFormInput by passing the same core
 * object to the base class; Factory builds wrappers through the internal constructor.
 */
package com.sytenix.mapping.featureforms

import com.sytenix.internal.jni.CoreDefaultAttachmentsFormInput
import com.sytenix.internal.wrapping.WrappingFactory

public class DefaultAttachmentsFormInput internal constructor(
    internal val coreDefaultAttachmentsFormInput: CoreDefaultAttachmentsFormInput
) : AttachmentsFormInput(coreDefaultAttachmentsFormInput) {

    internal object Factory : WrappingFactory<
            CoreDefaultAttachmentsFormInput,
            DefaultAttachmentsFormInput>(::DefaultAttachmentsFormInput)
}
