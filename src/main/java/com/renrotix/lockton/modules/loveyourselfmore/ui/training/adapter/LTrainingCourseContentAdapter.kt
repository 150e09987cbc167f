/*
 * Lists the contents of a training course, choosing a video-style or a document-style row for each
 * item from its type. getItemViewType reads each item's type, and getLayoutId and getViewHolder
 * switch on that same number so that the inflated layout matches the binding class the holder
 * expects. Both holders receive two callbacks from getAdapter: action, wired to the check icon,
 * and actionShowFile, which opens the content. Each row displays the title, the image and a
 * checked or unchecked mark from isChecked. The video row also shows the description and an end
 * date.
 */
package com.renrotix.lockton.modules.loveyourselfmore.ui.training.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.lockton.modules.loveyourselfmore.R
import com.renrotix.lockton.modules.loveyourselfmore.databinding.RowLTrainingCourseContentPdfBinding
import com.renrotix.lockton.modules.loveyourselfmore.databinding.RowLTrainingCourseContentVideoBinding
import com.renrotix.lockton.shared.common.data.loveyourselfmore.LCourseContent
import com.renrotix.v4.mcore.core.extensions.MDate
import com.renrotix.v4.mcore.core.extensions.mFormatDate
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class LTrainingCourseContentAdapter {

    fun getAdapter(action: (LCourseContent) -> Unit, actionShowFile: (LCourseContent) -> Unit): MRecyclerViewAdapter<LCourseContent> = object : MRecyclerViewAdapter<LCourseContent>(
        emptyList()
    ) {
        override fun getLayoutId(viewType: Int): Int {
            // Type 0 gives the video layout, while 1 and every other value give the document
            // layout, so an item of type 5 still renders as a document row.
            return when (viewType) {
                0 -> R.layout.row_l_training_course_content_video
                1 -> R.layout.row_l_training_course_content_pdf
                else -> R.layout.row_l_training_course_content_pdf
            }
        }

        override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
            // Must stay in step with getLayoutId, because each holder's binding expects the views
            // of the layout chosen there for the same viewType, and a mismatch would fail when the
            // holder is created.
            return when (viewType) {
                0 -> LCourseContentTypeOne(view, action, actionShowFile)
                1 -> LCourseContentTypeTwo(view, action, actionShowFile)
                else -> LCourseContentTypeTwo(view, action, actionShowFile)
            }
        }

        override fun getItemViewType(position: Int): Int {
            // The item's type is converted with toInt and used as the view type; for example, type
            // 0 routes through the video branches above.
            return data[position].type.toInt()
        }
    }

    inner class LCourseContentTypeOne(
        private val rowView: View,
        val action: (LCourseContent) -> Unit,
        val actionShowFile: (LCourseContent) -> Unit
    ) : MViewHolder(rowView), MViewHolder.Binder<LCourseContent> {
        private val binding: RowLTrainingCourseContentVideoBinding = RowLTrainingCourseContentVideoBinding.bind(itemView)

        override fun bind(entity: LCourseContent) {

            // dateEnd is read with the pattern held by MDate.yyyyMMddHHmmss and rewritten as day,
            // abbreviated month, year and a 12-hour clock with an AM/PM marker.
            val date = entity.dateEnd.mFormatDate(MDate.yyyyMMddHHmmss.value, "dd MMM yyyy hh:mm a")

            binding.tvName.text = entity.title
            MAppImageLoader.load(binding.ivImg, binding.pbImg, entity.image)
            binding.tvHour.text = entity.description
            binding.tvDate.text = "Habilitado hasta el $date"
            // One of the two icons is set on every bind, so a reused row never keeps the mark from
            // its previous item.
            if (entity.isChecked()) {
                binding.ivCheck.setImageResource(com.renrotix.lockton.shared.common.R.drawable.ic_l_check_mark)
            } else {
                binding.ivCheck.setImageResource(com.renrotix.lockton.shared.common.R.drawable.ic_l_check_gray)
            }

            binding.ivCheck.setOnClickListener {
                action(entity)
            }

            binding.btShowVideo.setOnClickListener {
                actionShowFile(entity)
            }
        }

        override fun bind(entity: LCourseContent, position: Int) {
        }
    }

    inner class LCourseContentTypeTwo(
        private val rowView: View,
        val action: (LCourseContent) -> Unit,
        val actionShowFile: (LCourseContent) -> Unit
    ) : MViewHolder(rowView), MViewHolder.Binder<LCourseContent> {
        private val binding: RowLTrainingCourseContentPdfBinding = RowLTrainingCourseContentPdfBinding.bind(itemView)

        override fun bind(entity: LCourseContent) {

            binding.tvName.text = entity.title
            MAppImageLoader.load(binding.ivImg, binding.pbImg, entity.image)

            if (entity.isChecked()) {
                binding.ivCheck.setImageResource(com.renrotix.lockton.shared.common.R.drawable.ic_l_check_mark)
            } else {
                binding.ivCheck.setImageResource(com.renrotix.lockton.shared.common.R.drawable.ic_l_check_gray)
            }

            binding.ivCheck.setOnClickListener {
                action(entity)
            }

            // Here the whole row opens the file, whereas the video row uses a dedicated button.
            // Taps on ivCheck go to its own listener and call action instead.
            rowView.setOnClickListener {
                actionShowFile(entity)
            }
        }

        override fun bind(entity: LCourseContent, position: Int) {
        }
    }
}
