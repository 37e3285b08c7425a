package app.di.provider;

/**
 * The application's injector: BaseApplication casts its root component (AppComponent) to this
 * type before it injects MainApplication's fields.
 */
public interface ApplicationInjector {
}
