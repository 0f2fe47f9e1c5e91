package feedback;

import app.exportcsv.ExportToCsvViewModel;
import app.sharing.ShareIntents;
import app.user.repository.UserRepository;
import appRating.AppRatingRepository;
import d10.b_2;
import exportcsv.ExportToCsvRepository;
import providers.LazyProvider;

/**
 * Builds FeedbackViewModel at index 0 and ExportToCsvViewModel otherwise; the two providers stand
 * for different types per index.
 */
public final class FeedbackProvider implements b_2 {
    public final LazyProvider firstProvider;
    public final LazyProvider secondProvider;
    // selects which view model get() builds
    public final int index;

    public FeedbackProvider(LazyProvider firstProvider, LazyProvider secondProvider, int index) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.index = index;
    }

    @Override
    public final Object get() {
        // Every call builds a new view model.
        switch (this.index) {
            case 0:
                return new FeedbackViewModel((UserRepository) this.firstProvider.get(),
                        (AppRatingRepository) this.secondProvider.get());
            default:
                return new ExportToCsvViewModel((ExportToCsvRepository) this.firstProvider.get(),
                        (ShareIntents) this.secondProvider.get());
        }
    }
}
