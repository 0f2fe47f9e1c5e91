/*
 * Lets the user pick an image from the library or take a photo, optionally crops it, and hands the
 * result to a file callback; a dialog also offers a gif entry. Taps arrive as view model flows and
 * start activity-result launchers. Their results go either straight to viewModel.onImageSelected
 * or first through the cropper, whose launcher then does the same. The view model's
 * imageSelections flow yields the URI whose path becomes the File passed to onFileSelected. inject
 * must run before viewModel is first read, because the factory is lateinit.
 */
package com.solsario.app.features.media.fragments

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.solsario.app.R
import com.solsario.app.common.fragments.SolsarioBaseFragment
import app.di.AppComponent
import app.di2.AppUtils
import app.extensions.collectOnStart
import app.extensions.wrapNavController
import app.databinding.FragmentEmptyBinding as ViewOnlyBinding
import app.media.listeners.FragmentDialogClickListener
import app.media.listeners.MediaDismissListener
import app.media.listeners.MediaSelectorReloadAction
import app.media.listeners.MediaSelectorRefreshAction
import app.media.listeners.MediaSelectorSyncAction
import app.media2.MediaViewModel
import elderio.report
import app.media.crop.CropOptions
import java.io.File

class MediaSelectorFragment : SolsarioBaseFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
        /**
         * Builds fixed-aspect PNG crop options from cropOptions and starts the cropper through the
         * fragment's cropLauncher, whose callback receives the result.
         */
        fun startCrop(
            fragment: MediaSelectorFragment,
            cropOptions: CropOptions,
            imageUri: Uri?
        ) {
            val options = CropImageOptions(
                fixAspectRatio = true,
                cropShape = when (cropOptions.shape.ordinal) {
                    0 -> CropImageView.CropShape.RECTANGLE
                    1 -> CropImageView.CropShape.OVAL
                    else -> throw NoWhenBranchMatchedException()
                },
                guidelines = CropImageView.Guidelines.ON,
                aspectRatioX = cropOptions.aspectRatioX,
                aspectRatioY = cropOptions.aspectRatioY,
                outputCompressFormat = Bitmap.CompressFormat.PNG,
            )

            val cropImageContractOptions = CropImageContractOptions(
                imageUri,
                options
            )

            fragment.cropLauncher.launch(cropImageContractOptions)
        }

        fun showImageSourceDialog(
            fragment: MediaSelectorFragment,
            title: String,
            headItems: List<Pair<String, Any>> = listOf(),
            showSelectFromLibrary: Boolean = true,
            showTakePhoto: Boolean = true,
            showGif: Boolean = true,
            replaceExistingGif: Boolean = false
        ) {
            // Items go in a fixed order: headItems first, then the library, camera and gif entries
            // as their flags allow. Each label stays paired with its action, so the listener gets
            // the same list the dialog shows.
            val finalItems = mutableListOf<Pair<String, Any>>()

            finalItems.addAll(headItems)

            if (showSelectFromLibrary) {
                finalItems.add(
                    fragment.getString(R.string.imageSelectorDialogSelectFromLibrary) to
                            MediaSelectorRefreshAction(fragment)
                )
            }

            if (showTakePhoto) {
                finalItems.add(
                    fragment.getString(R.string.imageSelectorDialogTakePhoto) to
                            MediaSelectorSyncAction(fragment)
                )
            }

            if (showGif) {
                // replaceExistingGif changes only the label; the action is the same either way.
                val buttonText = if (replaceExistingGif) {
                    R.string.imageSelectorDialogReplaceGif
                } else {
                    R.string.imageSelectorDialogAddGif
                }

                finalItems.add(
                    fragment.getString(buttonText) to
                            MediaSelectorReloadAction(fragment)
                )
            }

            MaterialAlertDialogBuilder(fragment.requireContext())
                .setTitle(title)
                .setItems(
                    finalItems.map { it.first }.toTypedArray(),
                    FragmentDialogClickListener(0, finalItems)
                )
                .setNegativeButton(
                    R.string.commonCancel,
                    MediaDismissListener()
                )
                .show()
        }
    }

    /**
     * Receives each selected file. The default ignores it, so a caller must set this to get
     * results.
     */
    var onFileSelected: (File) -> Unit = NoOpFileCallback

    /**
     * The delegate reads the factory lazily on first access; if inject has not yet set
     * viewModelFactory, that lateinit read throws.
     */
    val viewModel: MediaViewModel by viewModels { viewModelFactory }

    lateinit var viewModelFactory: ViewModelProvider.Factory

    var cropOptions: CropOptions? = null

    override fun inject(component: AppComponent) {
        viewModelFactory = component.buildProviderMap()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        val binding = ViewOnlyBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    /**
     * Launchers are created in property initializers because registerForActivityResult must be
     * called before the fragment is created.
     */
    private val cropLauncher =
        registerForActivityResult(CropImageContract()) { result ->
            if (result.error == null) {
                viewModel.onImageSelected(result.uriContent)
            } else {
                result.error?.let { ex ->
                    ex.report()
                }
            }
        }

    private val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            cropOptions?.let {
                startCrop(this, it, uri)
            } ?: viewModel.onImageSelected(uri)
        }

    private val takePhotoLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { photoTaken ->
            if (photoTaken) {
                cropOptions?.let {
                    startCrop(this, it, viewModel.photoUri)
                } ?: viewModel.onImageSelected(viewModel.photoUri)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        wrapNavController(AppUtils.findNavController(this))
            .handleEvents(viewModel.addGifTaps)

        collectOnStart(
            {
                pickImageLauncher.launch("image/*")
            },
            viewModel.selectFromLibraryTaps
        )

        collectOnStart(
            {
                // A null photoUri means the tap is ignored and the camera is not launched.
                viewModel.photoUri?.let {
                    takePhotoLauncher.launch(it)
                }
            },
            viewModel.takePhotoTaps
        )

        collectOnStart(
            { uri ->
                uri?.path?.let { onFileSelected(File(it)) }
            },
            viewModel.imageSelections
        )
    }
}
