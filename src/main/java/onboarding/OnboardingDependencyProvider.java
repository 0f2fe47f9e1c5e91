/*
 * Builds a new CreatePasscodeViewModel on each get. Each of the four providers is read once per
 * call, in field order, and each result is cast to the constructor parameter it fills.
 */
package onboarding;

import app.onboarding.viewmodels.CreatePasscodeViewModel;
import app.security.biometric.BiometricRepository;
import app.security.biometric.PasscodeAttemptTracker;
import app.user.repository.UserRepository;
import com.solsario.library.apputils.repositories.AppStateRepository;

/**
 * Builds a new CreatePasscodeViewModel per call from four providers.
 */
public final class OnboardingDependencyProvider implements d10.b_2 {
    public final v10.a_2 passcodeProvider;
    public final v10.a_2 appStateProvider;
    public final v10.a_2 biometricProvider;
    public final v10.a_2 userProvider;

    /**
     * The arguments must come in this order. A provider in the wrong place fails its cast when get
     * runs, not when the object is constructed.
     */
    public OnboardingDependencyProvider(v10.a_2 passcodeProvider, v10.a_2 appStateProvider, v10.a_2 biometricProvider, v10.a_2 userProvider) {
        this.passcodeProvider = passcodeProvider;
        this.appStateProvider = appStateProvider;
        this.biometricProvider = biometricProvider;
        this.userProvider = userProvider;
    }

    @Override
    public final Object get() {
        return new CreatePasscodeViewModel((PasscodeAttemptTracker) passcodeProvider.get(), (AppStateRepository) appStateProvider.get(), (BiometricRepository) biometricProvider.get(), (UserRepository) userProvider.get());
    }
}
