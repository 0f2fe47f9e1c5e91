/*
 * Decides whether one input field passes when run, writes the answer into state.valid and hands
 * the same state to dispatchOutput. The state starts as new FieldState(0) and can be swapped
 * through setState. getState returns that object itself, so callers see valid updated in place.
 * handleResult forwards to listener methods inherited from InputFieldBase.
 */
package app.validation;

import app.navigation.PatternResolver;
import app.state2.FieldContent;
import app.state2.FieldState;
import app.validation2.MutableRuleList;
import app.lordalin.VgsResponse;
import z40.p_2;

public final class ConditionalValidationTask extends InputFieldBase {

    public FieldState state;

    public ConditionalValidationTask(int i, MutableRuleList mutableRuleList) {
        super(i, mutableRuleList);
        this.state = new FieldState(0);
    }

    /**
     * The result is the AND of two checks: whether a required field has text, and whether the
     * validator or a skip rule accepts it.
     */
    @Override
    public final void run() {
        FieldState state = this.state;
        // True only for a required field whose content exists and whose value is non-null and
        // non-empty, and false for any optional field.
        boolean hasRequiredInput = false;
        if (state.required) {
            FieldContent requiredContent = state.content;
            String text = requiredContent == null ? null : requiredContent.value;
            hasRequiredInput = text != null && text.length() != 0;
        }
        // For example, a required field holding "" gives false, while any optional field gives
        // true here.
        boolean canPass = hasRequiredInput || !this.state.required;
        // The validator runs even when a required field is empty
        FieldState current = this.state;
        FieldContent content = current.content;
        String value = content == null ? null : content.value;
        boolean isEmpty = value == null || value.length() == 0;
        boolean passed;
        if ((!current.required && isEmpty) || !this.state.validationEnabled) {
            passed = true;
        } else {
            // A required field with null content and validation enabled reaches here and calls
            // isValid(""), and the earlier false still makes the field invalid.
            passed = isValid(value == null ? "" : p_2.M0(value).toString());
        }
        FieldState fieldState = this.state;
        // With the required field holding "abc" and isValid accepting it, both parts are true, so
        // valid becomes true.
        fieldState.valid = canPass && passed;
        dispatchOutput(fieldState);
    }

    @Override // app.validation.ValidationTaskHost
    public final FieldState getState() {
        return this.state;
    }

    /**
     * A null response calls clearListeners, and any other response is passed to addListener.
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
