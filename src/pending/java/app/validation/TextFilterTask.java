/*
 * Decides whether one input field passes when run, writes the answer into state.valid and hands
 * the state to dispatchOutput. The rule list given to the constructor goes to InputFieldBase, and
 * isValid is only called when the field has text to check. The state starts as new FieldState(0),
 * setState replaces it and getState returns the same object.
 */
package app.validation;

import app.navigation.PatternResolver;
import app.state2.FieldContent;
import app.state2.FieldState;
import app.validation2.MutableRuleList;
import app.lordalin.VgsResponse;
import z40.p_2;

public final class TextFilterTask extends InputFieldBase {

    public FieldState state;

    public TextFilterTask(int i, MutableRuleList mutableRuleList) {
        super(i, mutableRuleList);
        this.state = new FieldState(0);
    }

    /**
     * A required field with no text fails at once without calling isValid.
     */
    @Override
    public final void run() {
        FieldState state = this.state;
        // Becomes true only when the field is required and its content holds a non-null, non-empty
        // value.
        boolean hasRequiredInput = false;
        if (state.required) {
            FieldContent requiredContent = state.content;
            String text = requiredContent == null ? null : requiredContent.value;
            hasRequiredInput = text != null && text.length() != 0;
        }
        // Stays false when a required field is empty, because the block below is then skipped.
        boolean valid = false;
        if (hasRequiredInput || !this.state.required) {
            FieldState current = this.state;
            FieldContent content = current.content;
            String value = content == null ? null : content.value;
            boolean isEmpty = value == null || value.length() == 0;
            // An optional empty field, or one with validation turned off, always passes
            if ((!current.required && isEmpty) || !this.state.validationEnabled) {
                valid = true;
            } else {
                // For example, a required field holding "abc" with validation enabled gets the
                // result of isValid on p_2.M0("abc") converted to a string.
                valid = isValid(value == null ? "" : p_2.M0(value).toString());
            }
        }
        // The result is written into the state before dispatch, so listeners read the new valid
        // value.
        state.valid = valid;
        dispatchOutput(this.state);
    }

    @Override // app.validation.ValidationTaskHost
    public final FieldState getState() {
        return this.state;
    }

    /**
     * A null response clears the listeners, and any other response is added through addListener.
     */
    @Override // app.validation.ValidationTaskHost
    public final void handleResult(VgsResponse vgsResponse) {
        if (vgsResponse == null) {
            clearListeners();
        } else {
            addListener(vgsResponse);
        }
    }

    @Override // app.validation.ValidationTaskHost
    public final void onEvent(PatternResolver patternResolver) {
    }

    @Override // app.validation.ValidationTaskHost
    public final void setState(FieldState fieldState) {
        this.state = fieldState;
    }
}
