// Stand-in for CameraX's UseCaseGroup (CameraX is not served): use cases bound together with a viewport.
package androidx.camera.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UseCaseGroup {
    private final List<UseCase> useCases;
    private final ViewPort viewPort;

    private UseCaseGroup(List<UseCase> useCases, ViewPort viewPort) {
        this.useCases = Collections.unmodifiableList(useCases);
        this.viewPort = viewPort;
    }

    public List<UseCase> getUseCases() {
        return useCases;
    }

    public ViewPort getViewPort() {
        return viewPort;
    }

    public static final class Builder {
        private final List<UseCase> useCases = new ArrayList<>();
        private ViewPort viewPort;

        public Builder addUseCase(UseCase useCase) {
            useCases.add(useCase);
            return this;
        }

        public Builder setViewPort(ViewPort viewPort) {
            this.viewPort = viewPort;
            return this;
        }

        /**
         * Accepts an empty group; CameraX throws IllegalArgumentException when no use case was
         * added.
         */
        public UseCaseGroup build() {
            return new UseCaseGroup(new ArrayList<>(useCases), viewPort);
        }
    }
}
