package com.pelletro.tengu.ui.home

import android.content.Context
import android.content.Intent
import android.view.View
import app.ui.base.BaseVbActivity
import com.pelletro.tengu.databinding.ActivityProdectDetailsBinding
import adapter.ImageAdapter as ProductImageAdapter
import app.vo.ProductVo
import com.google.gson.Gson
import app.util.AppConfig
import app.util.ClickThrottle
import app.util.PromptUtils

/**
 * A screen that displays the full details of a specific product.
 */
class ProductDetailsActivity : BaseVbActivity<ActivityProdectDetailsBinding>() {

    var product: ProductVo? = null
    var companyId: String? = null
    private var companyName: String? = null
    lateinit var imageAdapter: ProductImageAdapter

    override fun initView() {
        // Get the product details from the intent that started this activity
        product = Gson().fromJson(
            intent.getStringExtra("model"),
            ProductVo::class.java
        )

        // Set up the image gallery
        imageAdapter = ProductImageAdapter(this)
        // The adapter is attached before the product is parsed, so the gallery exists even when
        // product is null.
        binding.recyclerView.adapter = imageAdapter

        product?.let {
            // Get the company info from the product object
            companyId = it.userId
            companyName = it.company

            // Display the product's information on the screen
            binding.tv1.text = it.productName
            binding.tv2.text = it.productIntro
            // Example: min 12.5, max 30, unit "kg" gives "￥12.50~30.00/kg". The unit is
            // concatenated into the pattern itself, and %.2f follows the default locale's decimal
            // separator.
            binding.tv3.text = String.format(
                "￥%.2f~%.2f/" + it.productUnit, it.productPriceMin, it.productPriceMax
            )

            // Load the product images into the gallery
            imageAdapter.setData(it.productContent)
        }
    }

    override fun initTitleBar() {
        super.initTitleBar()
        // Set up buttons for consulting (messaging) and buying
        bind(binding.tvConsult, binding.tvBuy)
    }

    override fun onClick(view: View) {
        if (ClickThrottle.isRapidClick())
            return
        if (view == binding.tvConsult) {
            // Contact the company that offers the product
            PromptUtils.showComingSoon(this, companyId, companyName)
        } else if (view == binding.tvBuy) {
            // When the buy button is clicked, check if the user is logged in
            if (AppConfig.isLoggedIn()) {
                // Go to the purchase screen, passing necessary product info
                ProductPurchaseActivity.start(
                    this,
                    product?.comId,
                    product?.company,
                    product?.productId
                )
            } else {
                // If they are not logged in, navigate them to the login screen
                navigateToLogin()
            }
        }
    }

    // Helps to display the layout of this screen
    override fun inflateBinding(): ActivityProdectDetailsBinding {
        return ActivityProdectDetailsBinding.inflate(layoutInflater)
    }

    // Makes it easy to start this activity with product data
    companion object {
        fun start(context: Context, product: ProductVo?) {
            val intent = Intent(context, ProductDetailsActivity::class.java)

            // Convert the ProductVo object to text and pass it to the next screen
            intent.putExtra("model", Gson().toJson(product))

            context.startActivity(intent)
        }
    }
}
