/*
 * Shows the user's profile details in a bottom sheet and sends taps on each row to an action
 * object. In onCreateView, the view model's phone number, account name and email state streams are
 * bound to the layout through binder objects, and its navigation events are forwarded to the nav
 * controller. In onViewCreated, the embedded media selector is set up so that a picked file goes
 * to the view model as the new profile photo. Each row then gets its own tap handler, which
 * receives this fragment.
 */
package com.solsario.app.features.settings.fragments

import app.settings.actions.AccountNameBinder
import app.settings.actions.BalanceEditAction
import app.settings.actions.ChangePhoneNavigation
import app.settings.actions.EmailEditAction
import app.settings.actions.FullNameEditAction
import app.settings.actions.PhoneNumberBinder
import app.settings.actions.ProfilePhotoDialogAction
import app.settings.actions.SubLabelBinder
import app.settings.actions.ZiinameEditAction
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.solsario.app.R
import com.solsario.app.common.fragments.BaseBottomSheetFragment
import com.solsario.app.features.media.fragments.MediaSelectorFragment
import app.media.crop.CropOptions
import app.databinding.ProfileBinding
import app.di.AppComponent
import app.extensions.bindFlow
import app.extensions.wrapNavController
import app.extensions.findNavController
import app.settings2.ProfileInfoViewModel

class ProfileInfoFragment : BaseBottomSheetFragment() {

    private lateinit var binding: ProfileBinding

    /**
     * Taken from the layout's media container in onViewCreated, so it is not available before
     * then.
     */
    internal lateinit var mediaSelectorDelegate: MediaSelectorFragment

    lateinit var viewModelFactory: ViewModelProvider.Factory

    internal val viewModel: ProfileInfoViewModel by viewModels { viewModelFactory }

    override fun injectComponent(component: AppComponent) {
        viewModelFactory = component.buildProviderMap()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ProfileBinding.inflate(inflater, container, false)

        // Runs in onCreateView, so injectComponent must already have supplied the factory that
        // builds viewModel.
        bindFlow(viewModel.activeUserState, binding.phoneNumberLine, PhoneNumberBinder)
        bindFlow(viewModel.activeAccountState, binding, AccountNameBinder)
        bindFlow(viewModel.accountEmailState, binding, SubLabelBinder)
        wrapNavController(findNavController()).collectDestinations(viewModel.navigationEvents)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws if the container holds a fragment of any other type.
        mediaSelectorDelegate = binding.mediaFragmentContainer
            .getFragment<Fragment>() as MediaSelectorFragment

        mediaSelectorDelegate.apply {
            cropOptions = CropOptions.FreeSize

            // The qualified this is needed because, inside apply, the receiver is the selector
            // fragment rather than this one.
            onFileSelected = { file ->
                this@ProfileInfoFragment.viewModel.updateProfilePhoto(file)
            }
        }

        binding.closeAccountLine.setLabelColor(R.color.colorTintError)

        binding.profilePhotoLine.onActionLineTap = ProfilePhotoDialogAction(this)
        binding.ziinameLine.onActionLineTap = ZiinameEditAction(this)
        binding.fullNameLine.onActionLineTap = FullNameEditAction(this)
        binding.phoneNumberLine.onActionLineTap = ChangePhoneNavigation(this)
        binding.emailLine.onActionLineTap = EmailEditAction(this)
        binding.closeAccountLine.onActionLineTap = BalanceEditAction(this)

    }


}
