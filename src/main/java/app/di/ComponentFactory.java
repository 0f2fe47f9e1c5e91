package app.di;

/**
 * An activity's dependency graph, as SolsarioActivity holds it; ScreenComponent is the one in use.
 */
public interface ComponentFactory {
}
