// Stand-in: the card-vault SDK's (not served) editor-action listener of its secure fields, as the card screen implements it.
package inputs;

public interface ActionEvents {

    /** Called with the keyboard action code (EditorInfo.IME_ACTION_*) of a secure field. */
    interface ActionListener {
        void onAction(int action);
    }
}
