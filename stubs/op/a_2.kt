// Stand-in: minified name of the card-vault SDK's array merge policy (how lists meet when request data is merged).
package op

enum class a_2 { OVERWRITE, MERGE }
