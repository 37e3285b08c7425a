package app.di.provider

/**
 * What a fragment's generated component gives the fragment: the component holding the service
 * providers it injects from (ApplicationComponent is both).
 */
interface FragmentComponent {
    val applicationComponent: ApplicationComponent
}
