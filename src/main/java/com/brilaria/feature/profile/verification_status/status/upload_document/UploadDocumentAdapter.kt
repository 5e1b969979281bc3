/*
 * Shows the rows of a document-upload screen in a RecyclerView, each row inflated from its own
 * data-binding layout: documents, rejected documents with a header, an example, an example banner,
 * instructions with a header, and an upload button. getItemViewType turns each UploadItem subtype
 * into the ordinal of a ViewTypes entry. onCreateViewHolder turns that int back into an entry,
 * inflates the matching layout and attaches click listeners once per holder. onBindViewHolder
 * casts the holder to the matching subclass and sets its binding's item. A submitted list goes
 * through diffUtil, so only the rows it reports as changed are rebound; subtypes, enum entries and
 * holder classes pair up one to one and must stay in step.
 */
package com.brilaria.feature.profile.verification_status.status.upload_document

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brilaria.core.util.EnumCompanion
import com.brilaria.core.xml_base.binding.binding
import com.brilaria.core.xml_base.graphics.PaddingDividerDecoration
import com.brilaria.feature.profile.verification_status.R
import com.brilaria.feature.profile.verification_status.databinding.V2VerificationDocumentButtonViewBinding
import com.brilaria.feature.profile.verification_status.databinding.V2VerificationDocumentExampleBannerViewBinding
import com.brilaria.feature.profile.verification_status.databinding.V2VerificationDocumentExampleViewBinding
import com.brilaria.feature.profile.verification_status.databinding.V2VerificationDocumentInstructionViewBinding
import com.brilaria.feature.profile.verification_status.databinding.V2VerificationDocumentInstructionsHeaderViewBinding
import com.brilaria.feature.profile.verification_status.databinding.V2VerificationDocumentRejectedHeaderViewBinding
import com.brilaria.feature.profile.verification_status.databinding.V2VerificationDocumentRejectedViewBinding
import com.brilaria.feature.profile.verification_status.databinding.V2VerificationDocumentViewBinding
import com.brilaria.designsystem.R as B

/**
 * The four callbacks fire from click listeners set in onCreateViewHolder; onDocumentRemove
 * receives the id of the document bound to the clicked row.
 */
class UploadDocumentAdapter(
    private val onAddDocumentClick: () -> Unit,
    private val onDocumentRemove: (documentIndex: String) -> Unit,
    private val onUploadDocuments: () -> Unit,
    private val onExampleClick: () -> Unit,
) : ListAdapter<UploadItem, UploadDocumentAdapter.ViewHolder>(diffUtil) {

    companion object {
        val diffUtil: DiffUtil.ItemCallback<UploadItem> = object : DiffUtil.ItemCallback<UploadItem>() {
            override fun areItemsTheSame(oldItem: UploadItem, newItem: UploadItem): Boolean {
                // Documents and rejected documents match by document id and instructions by their
                // instruction value. Header, example and banner rows match by type alone, so any
                // two rows of one such type count as the same row. The upload button matches only
                // when hasMinUnuploadedAmount is equal, so flipping that flag is treated as a
                // removal plus an insertion, not an in-place change. There is no else branch, so a
                // new UploadItem subtype fails to compile here until it is handled.
                return when (oldItem) {
                    is UploadItem.Document -> newItem is UploadItem.Document && oldItem.document.id == newItem.document.id
                    is UploadItem.DocumentRejected -> newItem is UploadItem.DocumentRejected && oldItem.document.id == newItem.document.id
                    is UploadItem.DocumentRejectedHeader -> newItem is UploadItem.DocumentRejectedHeader
                    is UploadItem.DocumentExample -> newItem is UploadItem.DocumentExample
                    is UploadItem.ExampleBanner -> newItem is UploadItem.ExampleBanner
                    is UploadItem.InstructionHeader -> newItem is UploadItem.InstructionHeader
                    is UploadItem.Instruction -> newItem is UploadItem.Instruction && oldItem.instruction == newItem.instruction
                    is UploadItem.UploadButton -> newItem is UploadItem.UploadButton && oldItem.hasMinUnuploadedAmount == newItem.hasMinUnuploadedAmount
                }
            }

            override fun areContentsTheSame(oldItem: UploadItem, newItem: UploadItem): Boolean {
                // For the upload button only these four properties are compared, and any other
                // property of it is ignored when deciding whether to rebind; every other type
                // relies on ==.
                return if (oldItem is UploadItem.UploadButton && newItem is UploadItem.UploadButton) {
                    oldItem.loading == newItem.loading
                            && oldItem.hasMinUnuploadedAmount == newItem.hasMinUnuploadedAmount
                            && oldItem.upload == newItem.upload
                            && oldItem.attach == newItem.attach
                } else {
                    oldItem == newItem
                }
            }
        }

        /**
         * The lambda returns large only when its first argument equals the DOCUMENT ordinal (0)
         * and its second equals the UPLOAD_BUTTON ordinal (7); any other pair, such as (0, 1),
         * gives 0. Reordering ViewTypes changes both numbers.
         */
        fun padding(large: Int) = PaddingDividerDecoration(
            true
        ) { position, size ->
            when {
                position == ViewTypes.DOCUMENT.ordinal && size == ViewTypes.UPLOAD_BUTTON.ordinal -> large
                else -> 0
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (ViewTypes.from(viewType)) {
            ViewTypes.DOCUMENT -> ViewHolder.Document(
                parent.binding<V2VerificationDocumentViewBinding>(R.layout.v2_verification_document_view) {
                    // The listener is attached once, when the holder is created, and reads the
                    // binding's item at click time, so it reports the document bound to the row at
                    // that moment; item!! throws if the row is clicked before its first bind.
                    iconContainer.setOnClickListener {
                        onDocumentRemove(item!!.document.id)
                    }
                })

            ViewTypes.DOCUMENT_REJECTED -> ViewHolder.DocumentRejected(
                parent.binding(R.layout.v2_verification_document_rejected_view)
            )

            ViewTypes.DOCUMENT_REJECTED_HEADER -> ViewHolder.DocumentRejectedHeader(
                parent.binding(R.layout.v2_verification_document_rejected_header_view)
            )

            ViewTypes.DOCUMENT_EXAMPLE -> ViewHolder.DocumentExample(
                parent.binding(R.layout.v2_verification_document_example_view)
            )

            ViewTypes.EXAMPLE_BANNER -> ViewHolder.ExampleBanner(
                parent.binding<V2VerificationDocumentExampleBannerViewBinding>(R.layout.v2_verification_document_example_banner_view) {
                    button.setOnClickListener { onExampleClick() }
                }
            )

            ViewTypes.INSTRUCTION_HEADER -> ViewHolder.InstructionsHeader(
                parent.binding(R.layout.v2_verification_document_instructions_header_view)
            )

            ViewTypes.INSTRUCTION -> ViewHolder.Instruction(
                parent.binding(R.layout.v2_verification_document_instruction_view)
            )

            ViewTypes.UPLOAD_BUTTON -> ViewHolder.UploadButton(
                parent.binding<V2VerificationDocumentButtonViewBinding>(
                    R.layout.v2_verification_document_button_view
                ) {
                    // Both add buttons lead to the same callback.
                    add.setOnClickListener { onAddDocumentClick() }
                    addLarge.setOnClickListener { onAddDocumentClick() }
                    upload.button.setOnClickListener { onUploadDocuments() }
                }
            )

            // Reached when ViewTypes.from gives null for viewType, for example an int not produced
            // by getItemViewType.
            null -> throw IllegalStateException("Unknown viewType: $viewType")
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // DocumentRejectedHeader and InstructionHeader rows fall to the else branch and get no
        // item here.
        when (val item = getItem(position)) {
            is UploadItem.Document -> {
                // Each cast relies on getItemViewType and onCreateViewHolder pairing this item
                // type with this holder class; if they disagree, the cast throws
                // ClassCastException.
                holder as ViewHolder.Document
                holder.binding.item = item
            }

            is UploadItem.DocumentRejected -> {
                holder as ViewHolder.DocumentRejected
                with(holder.binding) {
                    // Only the last position of the whole list gets the "last" background, and
                    // every other rejected row gets the "middle" one; with 5 items, only position
                    // 4 qualifies. The choice is made at bind time, so it changes only when this
                    // row is rebound.
                    if (position == itemCount - 1) {
                        root.setBackgroundResource(B.drawable.bg_verification_document_rejected_item_last)
                    } else {
                        root.setBackgroundResource(B.drawable.bg_verification_document_rejected_item_middle)
                    }
                    this.item = item
                }
            }

            is UploadItem.DocumentExample -> {
                holder as ViewHolder.DocumentExample
                holder.binding.item = item
            }

            is UploadItem.ExampleBanner -> {
                holder as ViewHolder.ExampleBanner
                holder.binding.item = item
            }

            is UploadItem.Instruction -> {
                holder as ViewHolder.Instruction
                holder.binding.item = item
            }

            is UploadItem.UploadButton -> {
                holder as ViewHolder.UploadButton
                holder.binding.item = item
            }

            else -> Unit
        }
    }

    override fun getItemViewType(position: Int): Int {
        // This when also has no else branch, so every subtype must be given a view type here; the
        // ordinal returned is the int that onCreateViewHolder receives.
        return when (getItem(position)) {
            is UploadItem.Document -> ViewTypes.DOCUMENT
            is UploadItem.DocumentRejected -> ViewTypes.DOCUMENT_REJECTED
            is UploadItem.DocumentRejectedHeader -> ViewTypes.DOCUMENT_REJECTED_HEADER
            is UploadItem.DocumentExample -> ViewTypes.DOCUMENT_EXAMPLE
            is UploadItem.ExampleBanner -> ViewTypes.EXAMPLE_BANNER
            is UploadItem.InstructionHeader -> ViewTypes.INSTRUCTION_HEADER
            is UploadItem.Instruction -> ViewTypes.INSTRUCTION
            is UploadItem.UploadButton -> ViewTypes.UPLOAD_BUTTON
        }.ordinal
    }

    /**
     * Each subclass overrides binding with its concrete binding type, so after a cast
     * onBindViewHolder can set that binding's typed item.
     */
    sealed class ViewHolder(open val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

        class DocumentRejectedHeader(override val binding: V2VerificationDocumentRejectedHeaderViewBinding) :
            ViewHolder(binding)

        class DocumentRejected(override val binding: V2VerificationDocumentRejectedViewBinding) : ViewHolder(binding)
        class Document(override val binding: V2VerificationDocumentViewBinding) : ViewHolder(binding)
        class DocumentExample(override val binding: V2VerificationDocumentExampleViewBinding) : ViewHolder(binding)
        class ExampleBanner(override val binding: V2VerificationDocumentExampleBannerViewBinding) : ViewHolder(binding)
        class InstructionsHeader(override val binding: V2VerificationDocumentInstructionsHeaderViewBinding) :
            ViewHolder(binding)

        class Instruction(override val binding: V2VerificationDocumentInstructionViewBinding) : ViewHolder(binding)
        class UploadButton(override val binding: V2VerificationDocumentButtonViewBinding) : ViewHolder(binding)
    }

    /**
     * Ordinals serve as the RecyclerView view-type ints and are also compared in padding, so the
     * order of entries matters.
     */
    private enum class ViewTypes {
        DOCUMENT,
        DOCUMENT_REJECTED,
        DOCUMENT_REJECTED_HEADER,
        DOCUMENT_EXAMPLE,
        EXAMPLE_BANNER,
        INSTRUCTION_HEADER,
        INSTRUCTION,
        UPLOAD_BUTTON;

        /**
         * The companion is given a map keyed by ordinal, from DOCUMENT at 0 to UPLOAD_BUTTON at 7.
         */
        companion object : EnumCompanion<Int, ViewTypes>(values().associateBy(ViewTypes::ordinal))
    }
}
