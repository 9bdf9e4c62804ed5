/*
 * Lets the user build a list of products, each with a spec, quantity and price, then posts that
 * list on LiveEventBus and closes. Each SimpleListEvent observed in initAdapter may seed the list,
 * and it always triggers loadProducts, which fetches the company's product catalogue. When nothing
 * was seeded, loadProducts puts the product matching pId at the top and opens its spec picker.
 * Adding or renaming a row goes through showSelectDown, which needs the catalogue loaded. Choosing
 * a spec goes through showSelectSpec, which writes the spec and price into the row.
 */
package com.pelletro.tengu.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseVbActivity
import callback.HttpCallback as ApiCallback
import helper.ClickHelper
import com.pelletro.tengu.R
import com.pelletro.tengu.databinding.ActivitySelectProductBinding
import com.pelletro.tengu.ui.dialog.SelectDownDialog
import com.pelletro.tengu.ui.dialog.SelectSpecDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import app.shared.LiveEvents
import request.ApiRequest
import app.ui.list.ProductAddAdapter
import model.ApiResult
import popup.Popup
import popupconfig.DialogConfig
import app.ui.base.BaseAdapter as ClickableAdapter
import helper.ImmersiveBarHelper
import toast.ToastUtils as Toasts
import app.util.ClickThrottle
import app.vo.AddProduct
import app.vo.ProductSpec
import app.vo.ProductVo

/**
 * 选择商品
 */
class ProductSelectActivity : BaseVbActivity<ActivitySelectProductBinding>() ,
    ClickableAdapter.OnItemChildClickListener {

    /**
     * Holds the rows as AddProduct items. It is created in initAdapter after the event observer is
     * registered.
     */
    private lateinit var adapter: ProductAddAdapter

    /**
     * Catalogue from the last successful loadProducts. It stays null until then, and tvAdd treats
     * null as a reason to fetch instead of opening the picker.
     */
    private var products:List<ProductVo>?=null
    /**
     * Read from the intent in initTitleBar and sent as the only request parameter of loadProducts.
     */
    private var comId:String?=null
    /**
     * Product id that loadProducts preselects when no list was seeded.
     */
    private var pId:String?=null


    companion object {

        /**
         * The extra keys "comId" and "pId" must match the ones read in initTitleBar.
         */
        fun start(context: Context, comId:String?,pId:String?) {
            val intent = Intent(context, ProductSelectActivity::class.java)
            intent.putExtra("comId",comId)
            intent.putExtra("pId",pId)
            context.startActivity(intent)
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersiveBarHelper.setup(this)
    }

    override fun createBinding(): ActivitySelectProductBinding {
        return ActivitySelectProductBinding.inflate(layoutInflater)
    }

    override fun initAdapter() {

        // A non-empty list replaces the rows and sets hasLoadedData, so loadProducts will not
        // prepend the pId product. A null or empty list changes nothing except triggering the
        // fetch.
        LiveEventBus.get(LiveEvents.SimpleListEvent::class.java).observe(this) { event ->

                val list = event.vo
                if(list!=null){
                    if (list.isNotEmpty()) {
                        hasLoadedData = true
                        adapter.setData(list)
                    }
                }
                 loadProducts()
        }

        adapter = ProductAddAdapter(this)

        // Taps on these three child views reach onItemChildClick with the row position.
        adapter.addChildClick(R.id.tvName,this)
        adapter.addChildClick(R.id.tvSpec,this)
        adapter.addChildClick(R.id.ivDelete,this)

        binding.recyclerView.adapter = adapter
    }


    /**
     * Set only by the event observer and never cleared, so once a list has been seeded the pId
     * preselection is skipped for the rest of the screen's life.
     */
    private var hasLoadedData = false

    override fun initTitleBar() {
        super.initTitleBar()

        comId= intent.getStringExtra("comId")
        pId = intent.getStringExtra("pId")

        ClickHelper.bind(this, binding.tvAdd, binding.titleBar.rightView)
    }


    override fun onClick(view: View) {

        // Uses the same throttle as onItemChildClick, so a rapid tap in either place is dropped.
        if(ClickThrottle.isRapidClick()){
            return
        }

        if (view == binding.tvAdd) {
            //新增数据
            if (products == null) {
                // The first tap only fetches the catalogue, and possibly adds the pId row. The
                // product picker opens on a later tap once products is set.
                loadProducts()
            } else {
                showSelectDown(true)
            }
        } else if (view == binding.titleBar.rightView) {

            hideKeyboard(view)

            if(adapter.data.size==0){
                Toasts.show("请先添加产品")
                return
            }


            // Every row needs a non-empty spec, number and price, so a row whose spec was cleared
            // by a product change blocks confirmation.
            for (item in adapter.data.iterator()) {
                if(TextUtils.isEmpty(item.spec)||TextUtils.isEmpty(item.number)||TextUtils.isEmpty(item.price)){
                    Toasts.show("输入内容不能有空")
                    return
                }
            }
            // check data has same name and spec
            for (i in adapter.data.indices) {
                // Checks every ordered pair. For example, rows 0 and 2 with the same id and spec
                // are caught at i=0, j=2. Rows that share an id but have different specs pass.
                for (j in adapter.data.indices) {
                    if (i != j) {
                        if (adapter.data[i].id == adapter.data[j].id && adapter.data[i].spec == adapter.data[j].spec) {
                            Toasts.show("有相同产品名称和规格的数据")
                            return
                        }
                    }
                }
            }

            // Posts adapter.data as it stands, then finishes.
            val list = adapter.data
            LiveEventBus.get(LiveEvents.GoodsListEvent::class.java)
                .post(LiveEvents.GoodsListEvent(list))

            finish()
        }
    }

    /**
     * 初始化产品数据
     */
    private fun loadProducts(){

        val formBody = LinkedHashMap<String, String>()
        // Kotlin's toString on a null String? yields the text "null", so a missing comId is still
        // sent.
        formBody["comId"] = comId.toString()

        ApiRequest(this).path("home/company-pro")
            .params(formBody)
            .request(object :ApiCallback<ApiResult<List<ProductVo>>>(this){
                override fun onSuccess(result: ApiResult<List<ProductVo>>) {
                    val list = result.data
                    if(list!=null){
                        products = list

                        // Runs only when no seeded list arrived. Each catalogue item whose
                        // productId equals pId is inserted at index 0, and its spec picker targets
                        // row 0.
                        if(!hasLoadedData){
                            for (vo in list) {

                                if(vo.productId.equals(pId)){
                                    adapter.addData(0,
                                        AddProduct(vo.productId,vo.productName,vo.productSpecItems,vo.productUnit)
                                    )

                                    showSelectSpec(vo.productSpecItems, 0)

                                }
                            }

                        }

                    }
                }

            })
    }


    /**
     * With isAdd true, the chosen product is appended as a new row. With isAdd false, the row at
     * position is replaced. The dialog receives a copy of products, so its index value maps
     * straight back into products.
     */
    private fun showSelectDown(isAdd: Boolean, position:Int=0) {

        val dialog = SelectDownDialog(this@ProductSelectActivity, this.products?.toMutableList())
        dialog.setListener(object : SelectDownDialog.DownSelectListener {
            override fun onSelected(title: String?, value: Int) {

                products?.get(value)?.let { product ->

                    if(isAdd){

                        adapter.addData(adapter.itemCount,
                            AddProduct(product.productId,
                                product.productName,
                                product.productSpecItems,
                                product.productUnit)
                        )

                        // itemCount-1 is the new row's index. For example, 3 rows become 4, so the
                        // new row is at index 3 and that is the row the spec picker fills.
                        binding.recyclerView.scrollToPosition(adapter.itemCount-1)

                        showSelectSpec(product.productSpecItems, adapter.itemCount-1)

                    }else{

                        // Picking the same product id leaves the row untouched. A different id
                        // clears the spec and swaps in the new product's spec list before asking
                        // for a spec again.
                        @Suppress("UNCHECKED_CAST")
                        val vo: AddProduct = adapter.getItem(position) as AddProduct

                        //排除没有变化的数据
                        if (!product.productId.equals(vo.id)) {

                            vo.spec = ""
                            vo.id = product.productId
                            vo.name = product.productName
                            vo.specList = product.productSpecItems

                            adapter.notifyItemChanged(position)

                            showSelectSpec(product.productSpecItems, position)
                        }
                    }

                }

            }
        })
        // All dialogs here use the same config: they can be dismissed by the cancel action, an
        // outside touch or back.
        val builder = Popup.DialogBuilder(this)
        val config = builder.config
        config.cancelable = true
        config.cancelOnTouchOutside = true
        config.cancelOnBack = true
        dialog.popupInfo = config

        dialog.show()
    }

    private fun showSelectSpec(specList: List<ProductSpec>?, position: Int=0) {

        // A null or empty spec list only shows a toast, and the row keeps its current spec.
        if (specList != null && specList.isNotEmpty()) {

            val dialog = SelectSpecDialog(this@ProductSelectActivity, specList.toMutableList())
            dialog.setListener(object : SelectSpecDialog.SpecSelectListener {
                override fun onSelected(title: String?, value: Int) {

                    val vo = adapter.getItem(position)
                    // value indexes specList, the same list the dialog was given, so the spec and
                    // price come from the chosen entry.
                    vo.spec = specList[value].specName.toString()
                    vo.price = specList[value].specPrice.toString()

                    // Uses the payload overload of notifyItemChanged, so the adapter can rebind
                    // just this row with that payload.
                    adapter.notifyItemChanged(position,50)
                }
            })
            val builder = Popup.DialogBuilder(this)
            val config = builder.config
            config.cancelable = true
            config.cancelOnTouchOutside = true
            config.cancelOnBack = true
            dialog.popupInfo = config
            dialog.show()
            return
        }

        Toasts.show("没有规格可选择")

    }


    override fun onItemChildClick(recyclerView: RecyclerView?, view: View?, position: Int) {

        if(ClickThrottle.isRapidClick()){
            return
        }

        // A null view gives a null id, which matches no branch, so nothing happens.
        val id = view?.id

        if (id == R.id.tvName) {
            // 选择产品名

            showSelectDown(false, position)

        } else if (id == R.id.tvSpec) {
            //规格

            val vo = adapter.getItem(position) as AddProduct
            // Opens the picker with the row's own spec list, which comes from the product last
            // chosen for it.
            showSelectSpec(vo.specList, position)

        } else if (id == R.id.ivDelete) {

            hideKeyboard(view)
            confirmDelete(position)
        }
    }

    private fun confirmDelete(position: Int) {

        val builder = Popup.DialogBuilder(this)
        val config: DialogConfig = builder.config
        config.cancelable = true
        config.cancelOnTouchOutside = true
        config.cancelOnBack = true


        val confirmDialog = builder.confirm(
            "提示", "确定删除吗？",
            "取消", "确认",
            {
                // Removes by the position captured when the delete icon was tapped.
                // notifyDataSetChanged then rebinds every row, so later rows report their shifted
                // positions.
                adapter.data.removeAt(position)
                adapter.notifyDataSetChanged()
            }, null, false
        )
        confirmDialog.show()

    }

}
