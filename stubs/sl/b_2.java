// Stand-in: minified name of Firebase Components' inject.Provider, handed on to it through app.inject.Provider
// (lazyinject.ComponentProvider, the module's renamed name, is one).
package sl;

public interface b_2<T> extends app.inject.Provider<T> {
}
