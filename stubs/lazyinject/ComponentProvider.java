// Stand-in: renamed com.google.firebase.inject.Provider as Firebase Performance's module holds it, handed on to app.inject.Provider.
package lazyinject;

public interface ComponentProvider<T> extends sl.b_2<T> {
}
