package app.di.provider;

/**
 * The singleton component of the application (AppComponent).
 */
public interface ComponentBase {
}
