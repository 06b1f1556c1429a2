/*
 * Shows the chat's attached images full-screen in a swipeable pager inside a bottom sheet.
 * Arguments set by newInstance supply the starting page, but the images themselves come from the
 * activity-scoped ChatViewModel's attachedImageFiles, which is observed once the view exists. The
 * first non-empty emission builds the pager adapter and the dots indicator, and later emissions
 * leave them as they are. An empty list shows a toast and closes the sheet. When shown, the dialog
 * is forced to full height, expanded and fixed in place.
 */
package ai.chat.bot.gpt.chatai.ui.fragments.bottomsheets

import ai.chat.bot.gpt.chatai.R
import ai.chat.bot.gpt.chatai.data.ChatViewModel
import ai.chat.bot.gpt.chatai.data.models.AttachedFile
import ai.chat.bot.gpt.chatai.databinding.BottomSheetDialogShowImagesBinding
import ai.chat.bot.gpt.chatai.ui.adapters.ViewPagerAdapterShowImagesAdapter
import ai.chat.bot.gpt.chatai.utils.ChatUiUtils
import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ShowImagesBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Null until the first non-empty list arrives, and observeLiveData uses it as the flag that
     * the pager is already set up.
     */
    var adapter: ViewPagerAdapterShowImagesAdapter? = null

    private lateinit var binding: BottomSheetDialogShowImagesBinding

    private lateinit var chatViewModel: ChatViewModel

    /**
     * Page index to open at. It is read from arguments in onCreate, before the view exists, so it
     * is set by the time initViewPager runs.
     */
    private var initialPosition: Int = 0

    private var imagePaths: List<String> = emptyList()

    private fun initDotsIndicator() {
        // Called only after initViewPager has assigned the adapter, so the indicator is bound to a
        // pager that already holds its pages.
        binding.dotsIndicatorShowImages.setViewPager2(binding.viewPagerShowImages)
    }

    private fun initViewModel() {
        // Scoped to the activity, so the sheet sees the same attached images the chat screen
        // holds. It must run from onViewCreated because observeLiveData uses viewLifecycleOwner.
        chatViewModel = ViewModelProvider(requireActivity())[ChatViewModel::class.java]
        observeLiveData()
    }

    private fun initViewPager(images: ArrayList<AttachedFile>) {
        adapter = ViewPagerAdapterShowImagesAdapter(images)
        binding.viewPagerShowImages.adapter = adapter
        // Jumps without animation; for example, an initialPosition of 2 opens directly on the
        // third image.
        binding.viewPagerShowImages.setCurrentItem(initialPosition, false)
    }

    private fun initViews() {
        binding.buttonShowImagesBack.setOnClickListener {
            dismiss()
        }
    }

    private fun observeLiveData() {
        chatViewModel.attachedImageFiles.observe(viewLifecycleOwner) { images ->
            if (images.isEmpty()) {
                // Nothing to show: notify the user and close the sheet shortly after
                ChatUiUtils.showToast(
                    requireActivity(),
                    resources.getString(R.string.no_images_found_to_display)
                )
                // The 700 ms delay gives the toast a moment before the sheet closes.
                Handler(Looper.getMainLooper()).postDelayed({
                    dismiss()
                }, 700)
            } else {
                // Because of this guard, only the first non-empty list is shown, and a changed
                // list later does not rebuild the pager.
                if (adapter == null) {
                    initViewPager(ArrayList(images))
                    initDotsIndicator()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            imagePaths = it.getStringArrayList(ARG_IMAGE_PATHS)?.toList() ?: emptyList()
            initialPosition = it.getInt(ARG_INITIAL_POSITION, 0)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Open the sheet at full height, expanded and not draggable
        dialog.setOnShowListener { dialog ->
            val bottomSheet = (dialog as BottomSheetDialog).findViewById<View>(
                com.google.android.material.R.id.design_bottom_sheet
            )
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                val layoutParams = it.layoutParams
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                it.layoutParams = layoutParams
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.isDraggable = false
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetDialogShowImagesBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViewModel()
        initViews()
    }

    companion object {
        private const val ARG_IMAGE_PATHS = "image_paths"
        private const val ARG_INITIAL_POSITION = "initial_position"
        const val TAG = "ShowImagesBottomSheetDialogFragment"

        /**
         * Use this instead of the constructor so the values travel as fragment arguments and
         * survive the fragment being recreated.
         */
        fun newInstance(
            paths: List<String>,
            initialPosition: Int,
        ): ShowImagesBottomSheetDialogFragment {
            val fragment = ShowImagesBottomSheetDialogFragment()
            val args = Bundle().apply {
                // Bundle stores string lists only as ArrayList, hence the copy.
                putStringArrayList(ARG_IMAGE_PATHS, ArrayList(paths))
                putInt(ARG_INITIAL_POSITION, initialPosition)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
