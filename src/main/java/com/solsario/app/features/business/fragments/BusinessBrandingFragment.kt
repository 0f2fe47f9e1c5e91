/*
 * Hosts the business branding setup sheet: a ComposeView renders the content, and two media
 * selector fragments inside the layout pick the avatar and the cover image. On view creation it
 * logs the start event, sets each selector's crop ratio and gives it a callback that uploads the
 * chosen file through the view model's user repository and logs completion. injectComponent must
 * run before viewModel is first read, since the factory is set there.
 */
package com.solsario.app.features.business.fragments

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.features.branding.BusinessBrandingFragmentArgs
import com.solsario.app.common.fragments.BaseBottomSheetFragment
import com.solsario.app.features.media.fragments.MediaSelectorFragment
import com.solsario.library.analytics.models.SETUP_BRANDING_AVATAR_COMPLETED
import com.solsario.library.analytics.models.SETUP_BRANDING_COVER_COMPLETED
import com.solsario.library.analytics.models.SETUP_BRANDING_STARTED
import databinding.FragmentContainerBinding
import app.di.AppComponent
import kotlinx.coroutines.launch
import app.media.crop.CropOptions
import app.user.repository.UploadCoverPhotoCoroutine
import theme.AppTheme
import app.business.viewmodels.BusinessBrandingViewModel

class BusinessBrandingFragment : BaseBottomSheetFragment() {

    internal lateinit var coverSelector: MediaSelectorFragment

    internal lateinit var avatarSelector: MediaSelectorFragment

    lateinit var binding: FragmentContainerBinding

    /**
     * Assigned only in injectComponent; reading viewModel earlier throws because this lateinit is
     * still unset.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    internal val viewModel: BusinessBrandingViewModel by viewModels { viewModelFactory }

    private val navArgs: BusinessBrandingFragmentArgs by navArgs()

    override fun injectComponent(component: AppComponent) {
        viewModelFactory = component.buildProviderMap()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentContainerBinding.inflate(inflater, container, false)

        binding.composeView.setContent {
            AppTheme {
                BusinessBrandingContent(this@BusinessBrandingFragment)()
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Logged on every view creation, so a recreated view logs the start again.
        AnalyticsTracker.trackEvent(SETUP_BRANDING_STARTED(navArgs.sourceComponent))

        avatarSelector = binding.avatarContainer.getFragment<MediaSelectorFragment>()
        avatarSelector.cropOptions = CropOptions.DEFAULT
        avatarSelector.onFileSelected = { file ->
            viewModel.userRepository.uploadAvatar(file)
            AnalyticsTracker.trackEvent(SETUP_BRANDING_AVATAR_COMPLETED)
        }

        coverSelector = binding.coverContainer.getFragment<MediaSelectorFragment>()
        // Cover images are cropped to a 16:9 ratio, unlike the default crop used for the avatar.
        coverSelector.cropOptions = CropOptions(16, 9)
        // The running cover job is kept on the repository in pendingJob, so a newer selection
        // replaces it; the completion event is logged as soon as the upload is launched, not when
        // it finishes.
        coverSelector.onFileSelected = { file ->
            val repository = viewModel.userRepository
            // Cancel a cover upload that is still running before starting the new one
            repository.pendingJob?.cancel(null)
            repository.pendingJob = repository.ioScope.launch { UploadCoverPhotoCoroutine(repository, file)() }
            AnalyticsTracker.trackEvent(SETUP_BRANDING_COVER_COMPLETED)
        }
    }
}
