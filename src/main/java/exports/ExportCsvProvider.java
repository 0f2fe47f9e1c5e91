package exports;

import app.gifs.viewmodel.GifViewModel;
import app.giphy2.GiphyApiHolder;
import app.zyc.verification.ZycRepository;
import app.zyc.viewmodels.ZycDocumentReaderViewModel;
import d10.b_2;
import providers.LazyProvider;

/**
 * Builds GifViewModel at index 1 and ZycDocumentReaderViewModel otherwise, each from the one
 * provider.
 */
public final class ExportCsvProvider implements b_2 {
    public final LazyProvider provider;
    // selects which view model get() builds
    public final int index;

    public ExportCsvProvider(LazyProvider provider, int index) {
        this.provider = provider;
        this.index = index;
    }

    @Override
    public final Object get() {
        // Every call builds a new view model.
        switch (this.index) {
            case 1:
                return new GifViewModel((GiphyApiHolder) this.provider.get());
            default:
                return new ZycDocumentReaderViewModel((ZycRepository) this.provider.get());
        }
    }
}
