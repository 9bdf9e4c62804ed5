/*
 * Shows resume cards. Glide loads the logo into ivImg, and six text views carry the contact name,
 * work age, salary, job name, a flattened description and the preferred city.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.glide.GlideApp
import app.ui.base.BaseAdapter
import app.vo.ResumeVo
import com.pelletro.tengu.databinding.ItemRecruitResumeBinding

class RecruitResumeAdapter(context: Context) : BaseAdapter<ResumeVo>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecruitResumeViewHolder {
        val binding = ItemRecruitResumeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecruitResumeViewHolder(binding)
    }

    inner class RecruitResumeViewHolder(val binding: ItemRecruitResumeBinding) : BaseAdapter<ResumeVo>.BaseViewHolder(binding.root) {

        override fun bind(position: Int) {
            val item = getItem(position)
            binding.apply {
                // into(ivImg) replaces whatever request the reused holder's image view had, so the
                // row shows this item's logo.
                GlideApp.with(context).load(item.logo).into(ivImg)

                tv1.text = item.contactName
                tv2.text = "${item.workAge}年工龄"
                tv3.text = item.salary
                tv4.text = item.jobName
                // Newlines are stripped so the description reads as one run of text, and a null
                // content shows an empty string instead of "null".
                tv5.text = item.content?.replace("\n", "") ?: ""
                tv6.text = "意向城市：${item.workCity}"
            }
        }
    }
}
