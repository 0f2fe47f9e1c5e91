// Stand-in: renamed com.google.firebase.inject.Provider (Firebase Components), handed on to it.
package app.inject;

public interface Provider<T> extends com.google.firebase.inject.Provider<T> {
}
