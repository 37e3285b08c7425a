package app.entry;

/** Marks the application's singleton component (AppComponent). */
public interface EntryComponent {
}
