/*
 * Function wrapper that looks up a string key in repository.copy.
 */
package app.calltoaction

class PrimaryLookupLambda(
    private val repository: BusinessCallToActionCardsRepository,
) : (String) -> Any? {
    override fun invoke(key: String): Any? = repository.copy.get(key)
}
