/*
 * Builds a fresh SignUpNavigationUseCase on each get; InstanceHolder keeps one shared provider,
 * which is created when that holder class is first used.
 */
package navigation;

import app.onboarding.usecases.SignUpNavigationUseCase;

/**
 * Builds a new SignUpNavigationUseCase on every get.
 */
public final class AuthNavigationUseCaseProvider implements d10.b_2 {
    @Override
    public final Object get() {
        return new SignUpNavigationUseCase();
    }

    public static final class InstanceHolder {
        public static final AuthNavigationUseCaseProvider INSTANCE = new AuthNavigationUseCaseProvider();
    }
}
