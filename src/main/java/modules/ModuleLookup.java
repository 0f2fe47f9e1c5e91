package modules;

import androidx.lifecycle.ViewModel;
import app.security.biometric.PasscodeAttemptTracker;

/**
 * The view model the screen graph keys as ModuleLookup; DependencyProvider builds it from the
 * passcode attempt tracker.
 */
public final class ModuleLookup extends ViewModel {
    public final PasscodeAttemptTracker passcodeRepository;

    public ModuleLookup(PasscodeAttemptTracker passcodeRepository) {
        this.passcodeRepository = passcodeRepository;
    }
}
