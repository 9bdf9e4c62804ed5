/*
 * Fills each job row with the job name, salary range and description text.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.base.BaseAdapter
import app.vo.JobVo
import com.pelletro.tengu.databinding.ItemRecruitJobBinding

/**
 * 招聘职位列表adapter
 */
class RecruitJobAdapter(context: Context) : BaseAdapter<JobVo>(context) {

	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int
	): RecruitJobViewHolder {
		val from = LayoutInflater.from(parent.context)
		val binding = ItemRecruitJobBinding.inflate(from, parent, false)
		return RecruitJobViewHolder(binding)
	}

	inner class RecruitJobViewHolder(private val binding: ItemRecruitJobBinding) :
		BaseViewHolder(binding.root) {

		override fun bind(position: Int) {
			val item = getItem(position)

			binding.tvName.text = item.jobName
			binding.tvPrice.text = item.salaryRange
			// Line breaks are removed, so "a\nb" shows as "ab"; null content shows empty text.
			binding.tvContent.text = item.content?.replace("\n", "") ?: ""
		}
	}
}
