package app.shared

import android.graphics.Bitmap
import app.vo.AddProduct
import app.vo.AddPurchase
import app.vo.AddSpec
import app.vo.BagsVo
import app.vo.ContactsVo
import app.vo.DeliverListVo
import app.vo.OrderListVo
import app.vo.ProductBags
import app.vo.ProductManageVo
import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * LiveEventBus 事件常量
 */
object LiveEvents {

    // ========== 用户认证 ==========
    /** 登录成功 */
    const val LOGIN_SUCCESS = "login_success"
    /** 退出登录 */
    const val LOGOUT = "logout"

    // ========== 商品/货物 ==========
    /** 添加成功 */
    const val ADD_SUCCESS = "add_success"
    /** 添加货物 */
    const val ADD_PRODUCT = "add_product"
    /** 商品详情 */
    const val PRODUCT_DETAIL = "product_detail"
    /** 添加采购 */
    const val ADD_PURCHASE = "add_purchase"

    // ========== 消息/IM ==========
    /** IM 数据刷新 */
    const val IM_REFRESH = "im_refresh"
    /** IM 已读 */
    const val IM_READ = "im_read"
    /** IM 红点 */
    const val IM_RED_DOT = "im_red_dot"

    /** 作品内容 */
    const val WORK_CONTENT = "workContent"

    // ========== 其他 ==========
    /** 取消关注 */
    const val ATTENTION_CANCEL = "attention_cancel"
    /** 关注 */
    const val ATTENTION = "attention"
    /** 支付 */
    const val PAYMENT = "payment"
    /** 提交支付 */
    const val SUBMIT_PAYMENT = "submit_payment"

    // ========== 事件类型 ==========

    /**
     * 货物/操作事件
     */
    class ModelListEvent(var vo: List<BagsVo>?) : LiveEvent

    /**
     * 通用列表事件
     */
    class ItemListEvent(var vo: List<ContactsVo>?) : LiveEvent

    /**
     * 单个对象事件
     */
    class SingleModelEvent(var vo: DeliverListVo) : LiveEvent

    /**
     * 商品详情事件
     */
    class ModelDetailEvent(var vo: ProductManageVo) : LiveEvent

    /**
     * 订单货物列表事件
     */
    class OrderModelListEvent(
        var vo: List<ProductBags>?,
        var orderNo: String? = null
    ) : LiveEvent

    /**
     * 订单列表事件
     */
    class ModelEvent(var vo: OrderListVo) : LiveEvent

    /**
     * 货物选择列表事件
     */
    class GoodsListEvent(var vo: List<AddProduct>) : LiveEvent

    /**
     * 采购商品列表事件
     */
    class ProductListEvent(var vo: List<AddPurchase>) : LiveEvent

    /**
     * 分类列表事件
     */
    class CategoryListEvent(var vo: List<AddSpec>) : LiveEvent

    /**
     * 客户事件
     */
    class CustomerEvent(
        var id: String?,
        var customerId: String?,
        var name: String?
    ) : LiveEvent

    /**
     * 简单列表事件
     */
    class SimpleListEvent(var vo: List<AddProduct>?) : LiveEvent

    /**
     * 订单列表事件
     */
    class OrderListEvent(
        var vo: List<AddPurchase>?,
        var orderNo: String? = null
    ) : LiveEvent

    /**
     * ID/名称事件
     */
    class IdNameEvent(
        var id: String?,
        var name: String?
    ) : LiveEvent

    /**
     * 位图事件
     */
    class BitmapEvent(var bitmap: Bitmap) : LiveEvent

    /**
     * 字符串列表事件
     */
    class StringListEvent(var strList: List<String>) : LiveEvent

    /**
     * 商品规格事件
     */
    class ProductEvent(var vo: List<AddSpec>) : LiveEvent
}
