/*
 * Contract that maps a String to a MatchResult through route.
 */
package app.navigation;

public interface Router {

    MatchResult route(String match);
}
