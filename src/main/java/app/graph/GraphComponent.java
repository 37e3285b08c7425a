package app.graph;

/** Marks the application's singleton component (AppComponent). */
public interface GraphComponent {
}
