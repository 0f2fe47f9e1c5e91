package app.state2

class FileState {
    override fun equals(other: Any?): Boolean {
        // Every FileState equals every other FileState.
        return this === other || (other != null && this.javaClass == other.javaClass && null == null)
    }

    override fun hashCode(): Int {
        // All FileStates are equal, so they share one hash code.
        return javaClass.hashCode()
    }

    override fun toString(): String {
        // The text is fixed and shows no actual state.
        return "FileState(size=0, name=null, mimeType=null, fieldName=null)"
    }
}
