/*
 * Lists JobVo items. Each row shows the company logo, the job name, the salary range, the company
 * and a one-line description, all read from the item at bind time.
 */
package app.ui.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.glide.GlideApp
import app.ui.base.BaseAdapter
import app.vo.JobVo
import com.pelletro.tengu.databinding.ItemHomeJobBinding

class HomeJobAdapter(context: Context) : BaseAdapter<JobVo>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeJobHolder {
        return HomeJobHolder(ItemHomeJobBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class HomeJobHolder(val binding: ItemHomeJobBinding) : BaseViewHolder(binding.root) {
        override fun bind(position: Int) {
            getItem(position).run {
                GlideApp.with(context).load(companyLogo).into(binding.ivImg)
                binding.tvName.text = jobName
                binding.tvPrice.text = salaryRange
                // Newlines are removed so the description runs as one line, for example a,
                // newline, b becomes ab; a null content shows as empty text.
                binding.tvContent.text = content.orEmpty().replace("\n", "")
                binding.tvCompany.text = company
            }

        }
    }
}
