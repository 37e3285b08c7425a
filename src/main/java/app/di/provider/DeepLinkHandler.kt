package app.di.provider

/** Keeps a reference to the ProviderInit that created it (the deep-link holder of the set). */
class DeepLinkHandler(@JvmField val owner: ProviderInit)
