package marker;

/**
 * Marks the generated-style components of app/di (AppComponent, ApplicationComponent,
 * SessionComponent, DependencyGraph); switching providers hold their component as this type.
 */
public interface ComponentInterface {
}
