// Stand-in: the card-vault SDK's (VGS-Collect-style, not served) field-state check, under the name ItemCache imports.
package sources

interface Source<T> {
    /** False drops the state before the field store takes it. */
    fun validate(state: T): Boolean
}
