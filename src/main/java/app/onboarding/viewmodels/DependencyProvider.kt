/*
 * Builds either a CreatePasscodeViewModel or a FileUploadRepository, chosen by which constructor
 * was used. kind records that choice, and get() branches on it. The three LazyProvider fields and
 * source change meaning with kind, so each branch of get() casts them to the types it expects.
 * Dependencies are pulled from their providers on every get() call, and each call constructs a new
 * object.
 */
package app.onboarding.viewmodels

import android.app.Application
import com.solsario.library.apputils.repositories.AppStateRepository
import di.Provider
import cloudstorage.repository.FileUploadRepository
import app.upload.api.FileUploadApi
import app.media.ImagesRepository
import v10.a_2 as LazyProvider
import modules.FileUploadModule
import providers.BiometricRepositoryProvider
import app.security.biometric.BiometricRepository
import app.security.biometric.PasscodeAttemptTracker
import app.user.repository.UserRepository

class DependencyProvider : Provider<Any> {
    private val kind: Int
    private val firstProvider: LazyProvider<*>
    private val secondProvider: LazyProvider<*>
    private val thirdProvider: LazyProvider<*>
    /**
     * Typed Any because it holds the user repository provider for kind 0 and the FileUploadModule
     * for kind 1.
     */
    private val source: Any

    constructor(
        passcodeRepositoryProvider: LazyProvider<*>,
        appStateRepositoryProvider: LazyProvider<*>,
        biometricRepositoryProvider: BiometricRepositoryProvider,
        userRepositoryProvider: LazyProvider<*>
    ) {
        kind = 0
        firstProvider = passcodeRepositoryProvider
        secondProvider = appStateRepositoryProvider
        // The assignment compiles only because BiometricRepositoryProvider is a LazyProvider
        // subtype.
        thirdProvider = biometricRepositoryProvider
        source = userRepositoryProvider
    }

    constructor(
        module: FileUploadModule,
        applicationProvider: LazyProvider<*>,
        imagesRepositoryProvider: LazyProvider<*>,
        fileUploadApiProvider: LazyProvider<*>
    ) {
        kind = 1
        source = module
        firstProvider = applicationProvider
        secondProvider = imagesRepositoryProvider
        thirdProvider = fileUploadApiProvider
    }

    override fun get(): Any {
        // Any kind other than 0 falls through to the file upload branch.
        when (kind) {
            0 -> {
                val passcodeRepository = firstProvider.get() as PasscodeAttemptTracker
                val appStateRepository = secondProvider.get() as AppStateRepository
                val biometricRepository = thirdProvider.get() as BiometricRepository
                // source is a provider only when kind is 0; for kind 1 it holds the module, so
                // this cast belongs to this branch alone.
                val userRepository = (source as LazyProvider<*>).get() as UserRepository
                return CreatePasscodeViewModel(
                    passcodeRepository,
                    appStateRepository,
                    biometricRepository,
                    userRepository
                )
            }

            else -> {
                val application = firstProvider.get() as Application
                val imagesRepository = secondProvider.get() as ImagesRepository
                val fileUploadApi = thirdProvider.get() as FileUploadApi
                // The argument order differs from the field order: API first, then the images
                // repository, then the application.
                return FileUploadRepository(fileUploadApi, imagesRepository, application)
            }
        }
    }
}
