package app.holder;

/** Marks the application's singleton component (AppComponent). */
public interface HolderComponent {
}
