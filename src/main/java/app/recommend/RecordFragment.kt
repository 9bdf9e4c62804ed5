/*
 * Shows a paged job list from "home/zhaopin-index", filtered by the keywords stored in MMKV under
 * "searchStr". Pull-to-refresh and the login and logout bus events call resetAndLoad, which
 * rereads the keywords and restarts at page 1. The load-more gesture calls loadData with the
 * current page. The success callback clears the list on page 1 and moves the page on only after a
 * full page of 20; onEnd stops both indicators. Tapping a row opens JobDetailsActivity with that
 * row's JobVo.
 */
package app.recommend

import android.text.TextUtils
import android.view.LayoutInflater
import app.ui.base.BaseBindingFragment
import callback.HttpCallback
import com.pelletro.tengu.databinding.FragmentRecordBinding
import com.pelletro.tengu.ui.home.JobDetailsActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import com.scwang.smart.refresh.header.ClassicsHeader
import request.ApiRequest
import app.ui.list.HomeJobAdapter
import okhttp3.Call
import com.scwang.smart.refresh.layout.api.RefreshLayout
import model.ApiResult
import app.util.ClickThrottle
import app.vo.JobVo

class RecordFragment : BaseBindingFragment<FragmentRecordBinding>() {
	
	/**
	 * Next page to request: reset to 1 by resetAndLoad and raised only after a full page of 20.
	 */
	private var page = 1
	private var keywords : String? = null
	
	private lateinit var adapter : HomeJobAdapter
	
	override fun createBinding(inflater : LayoutInflater) = FragmentRecordBinding.inflate(inflater, null, false)
	
	override fun initData() {
		LiveEventBus
			.get( "login_success" , String::class.java )
			.observe( this, ::onLoginSuccess )
		LiveEventBus
			.get( "logout" , String::class.java )
			.observe( this, ::onLogout )
		// Assigned before resetAndLoad runs, because the response callback fills this lateinit
		// adapter.
		adapter = HomeJobAdapter( requireContext() )
		adapter.setOnItemClickListener { _, _, position ->
			if (!ClickThrottle.isRapidClick()){
				JobDetailsActivity.start( requireContext(), adapter.getItem( position ) as JobVo )
			}
		}
		binding.recyclerView.adapter = adapter
		
		resetAndLoad()
	}
	
	override fun setupViews() {
		binding.refreshLayout.setRefreshHeader( ClassicsHeader( requireContext(), null ) )
		// Auto load-more is off, so later pages are fetched only by the load-more gesture.
		binding.refreshLayout.setEnableAutoLoadMore( false )
		binding.refreshLayout.setOnLoadMoreListener { refreshLayout -> onLoadMore( refreshLayout ) }
		binding.refreshLayout.setOnRefreshListener { refreshLayout -> onRefresh( refreshLayout ) }
	}
	
	private fun onLoadMore(it : RefreshLayout ) = loadData()
	
	private fun onRefresh(it : RefreshLayout ) = resetAndLoad()
	
	private fun onLoginSuccess(event : String? ) = resetAndLoad()
	
	private fun onLogout(event : String? ) = resetAndLoad()
	
	private fun loadData() {
		val param = LinkedHashMap<String, Any>().apply {
			this += "page" to page
			this += "pageSize" to 20
			// The keywords parameter is added only for a non-empty string; pageSize must match the
			// 20 checked in onSucceed.
			if( !TextUtils.isEmpty( keywords ) ) this += "keywords" to keywords.toString()
		}
		ApiRequest( this ).api( "home/zhaopin-index" )
			.params( param )
			.request(object: HttpCallback<ApiResult<MutableList<JobVo>?>>(this){
				override fun onSucceed(result : ApiResult<MutableList<JobVo>?>) {
					val dataList : MutableList<JobVo>? = result.data
					if( !dataList.isNullOrEmpty() ){
						if( page == 1 ) adapter.clearData()
						// A full page means more data may follow
						if( dataList.size == 20 ){
							page += 1
							binding.refreshLayout.finishLoadMore()
						}
						else { binding.refreshLayout.finishLoadMoreWithNoMoreData() }
						adapter.addData( dataList )
					}
					else {
						// An empty page 1 leaves an empty list with no placeholder; an empty later
						// page keeps the rows and marks no more data.
						if( page == 1 ) {
							adapter.clearData()
						}
						else { binding.refreshLayout.finishLoadMoreWithNoMoreData() }
					}
				}
				override fun onEnd(call : Call? ) {
					super.onEnd( call )
					// Runs when the request ends, stopping whichever indicator the gesture
					// started.
					binding.refreshLayout.finishRefresh()
					binding.refreshLayout.finishLoadMore()
				}
			})
	}
	
	companion object {
		fun createInstance() = RecordFragment()
	}
	
	fun resetAndLoad() {
		keywords = MMKV.defaultMMKV().decodeString( "searchStr" )
		page = 1
		loadData()
	}
}
