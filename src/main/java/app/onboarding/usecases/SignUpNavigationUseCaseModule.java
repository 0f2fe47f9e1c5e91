package app.onboarding.usecases;

import d10.b_2;

/**
 * Provides SignUpNavigationUseCase, which holds no state, to the factories that do not take it
 * from the graph.
 */
public final class SignUpNavigationUseCaseModule implements b_2<SignUpNavigationUseCase> {

    @Override
    public final SignUpNavigationUseCase get() {
        return new SignUpNavigationUseCase();
    }

    public static final class Companion {
        public static final SignUpNavigationUseCaseModule INSTANCE = new SignUpNavigationUseCaseModule();
    }
}
