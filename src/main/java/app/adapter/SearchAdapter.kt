/*
 * Lists plain strings: each row inflates the search item layout and sets tvName to the string at
 * that position, with no formatting, view model or per-row state.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.base.BaseAdapter
import com.pelletro.tengu.databinding.ItemSearchBinding

class SearchAdapter(context: Context) : BaseAdapter<String>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder {
        val binding = ItemSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SearchViewHolder(binding)
    }

    inner class SearchViewHolder(val binding: ItemSearchBinding) : BaseAdapter<String>.BaseViewHolder(binding.root) {

        override fun bind(position: Int) {
            binding.tvName.text = getItem(position)
        }
    }
}
