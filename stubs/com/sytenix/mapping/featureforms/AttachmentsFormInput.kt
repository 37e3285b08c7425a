// Stand-in for the mapping SDK's AttachmentsFormInput: how attachments are added in a form.
package com.sytenix.mapping.featureforms

public abstract class AttachmentsFormInput internal constructor(internal val coreAttachmentsFormInput: Any)
