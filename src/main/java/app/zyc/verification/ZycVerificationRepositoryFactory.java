package app.zyc.verification;

import b50.a0_2;
import cloudstorage.repository.FileUploadRepository;
import zyc.ZycApi;

/**
 * Builds the Zyc document and liveness verification repository from the Zyc API, the file
 * upload repository and the main dispatcher.
 */
public final class ZycVerificationRepositoryFactory implements v10.a_2<ZycRepository> {
    public final v10.a_2<ZycApi> zycApiProvider;
    public final v10.a_2<FileUploadRepository> fileUploadRepositoryProvider;
    public final v10.a_2<a0_2> mainDispatcherProvider;

    public ZycVerificationRepositoryFactory(v10.a_2<ZycApi> zycApiProvider,
            v10.a_2<FileUploadRepository> fileUploadRepositoryProvider, v10.a_2<a0_2> mainDispatcherProvider) {
        this.zycApiProvider = zycApiProvider;
        this.fileUploadRepositoryProvider = fileUploadRepositoryProvider;
        this.mainDispatcherProvider = mainDispatcherProvider;
    }

    @Override
    public ZycRepository get() {
        return new ZycRepository(zycApiProvider.get(), fileUploadRepositoryProvider.get(), mainDispatcherProvider.get());
    }
}
