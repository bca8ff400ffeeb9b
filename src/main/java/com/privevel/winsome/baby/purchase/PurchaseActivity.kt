/*
 * Shows a single in-app unlock offer and runs its Play Billing purchase. onCreate builds the
 * billing client, whose connection callback queries product details into productDetails. The
 * purchase button launches the billing flow from those details, or queries again when they are
 * missing. Results arrive in callback, which acknowledges new purchases, passes their product ids
 * to handlePurchases and toasts the response code. A successful unlock is saved as the
 * app_preferences flag is_all_unlocked, which onCreate reads to show the banner on later visits,
 * and finishWithResult reports the category position and purchase state back to the caller.
 */
package com.privevel.winsome.baby.purchase

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryProductDetailsParams.Product
import com.bumptech.glide.Glide
import com.privevel.winsome.baby.R
import com.privevel.winsome.baby.databinding.PurchaseBinding
import androidx.startup.AppInitializer
import app.ui.registerBackCallback
import app.ui.setWindowBlurRadius

class PurchaseActivity : AppCompatActivity() {

    companion object {
        const val NO_RESULT = 0
    }

    /**
     * Created in onCreate, then ended and set to null in onDestroy; every use goes through ?. so
     * calls after teardown do nothing.
     */
    private var billingClient: BillingClient? = null
    val binding: PurchaseBinding by lazy { PurchaseBinding.inflate(layoutInflater) }

    /**
     * Once true it stays true for this activity, and it is returned to the caller as
     * is_item_purchased.
     */
    private var itemPurchased = false
    /**
     * Category position passed in by the caller and echoed back unchanged; it is -1 when the extra
     * is absent.
     */
    private var artworkCategoryPosition: Int = -1
    /**
     * Null until queryProducts receives details; launchBillingFlow needs it to open the purchase
     * sheet.
     */
    private var productDetails: ProductDetails? = null
    /**
     * Product ids seen in purchase results, kept without duplicates.
     */
    private val ownedSkus = arrayListOf<String>()
    /**
     * Shared by queryProducts and launchBillingFlow: set to 0 on a successful query and raised on
     * each empty query or each tap without details; both stop retrying once it reaches 2.
     */
    private var retryCount = 0

    /**
     * Lazy, so the listener is built on first access, when onCreate hands it to the billing client
     * builder.
     */
    private val callback: PurchasesUpdatedListener by lazy {
        PurchasesUpdatedListener { billingResult, purchases ->
            when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                    // Purchases that are not in the PURCHASED state are dropped here, so only
                    // completed ones unlock anything.
                    val completed = purchases?.filter {
                        it.purchaseState == Purchase.PurchaseState.PURCHASED
                    } ?: emptyList()
                    // Acknowledges each completed purchase not yet acknowledged; the completion
                    // callback does nothing.
                    completed.filter { !it.isAcknowledged }.forEach { purchase ->
                        val ackParams = AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.purchaseToken)
                            .build()
                        billingClient?.acknowledgePurchase(ackParams) { }
                    }
                    // Takes only the first product id of each purchase. For example, two purchases
                    // of unlock_everythings give that id twice, and handlePurchases stores it once
                    // in ownedSkus.
                    val skus = ArrayList(completed.mapNotNull { it.products.firstOrNull() })
                    handlePurchases(skus)
                }
                else -> handlePurchases(arrayListOf())
            }
            // Runs for every response, so a successful purchase also shows the Success toast.
            showResponseCode(billingResult.responseCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        registerBackCallback { finishWithResult() }
        if (intent.hasExtra("artwork_category_position"))
            artworkCategoryPosition = intent.getIntExtra("artwork_category_position", -1)
        AppInitializer.getInstance(applicationContext)

        binding.closeButton.setOnClickListener { finishWithResult() }
        binding.image.visibility = View.GONE

        binding.statusText.text = getString(R.string.status_locked)

        // Shrink the option labels on narrow screens
        if (resources.displayMetrics.widthPixels < 600) {
            // Only direct TextView children are scaled, and other children are skipped. For
            // example, a 40 px label becomes 30 px.
            for (i in 0 until binding.optionsContainer.childCount) {
                if (binding.optionsContainer.getChildAt(i) !is TextView) continue
                val textView = binding.optionsContainer.getChildAt(i) as TextView
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.textSize * 0.75f)
            }
        }

        binding.statusText.setOnClickListener { finishWithResult() }
        // Passes the current retryCount, so after two failed attempts the button does nothing
        // until a query succeeds and resets the count.
        binding.purchaseButton.setOnClickListener { launchBillingFlow(retryCount) }

        // An unlock saved by an earlier purchase shows the banner before billing connects.
        if (applicationContext.getSharedPreferences("app_preferences", MODE_PRIVATE)
                .getBoolean("is_all_unlocked", false)
        ) {
            showUnlockedBanner()
        }

            // enablePendingPurchases lets the client report purchases that are not yet complete;
            // callback filters those out.
            billingClient = BillingClient
                .newBuilder(applicationContext)
                .setListener(callback)
                .enablePendingPurchases()
                .build()
            billingClient?.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    // Product details are queried once setup finishes, whatever its response code.
                    queryProducts(true)
                }

                override fun onBillingServiceDisconnected() {
                }
            })

        setWindowBlurRadius(0.0f)
    }

    /**
     * Always returns RESULT_OK, so the caller tells outcomes apart by is_item_purchased;
     * is_purchased is always false.
     */
    private fun finishWithResult() {
        val resultIntent = Intent()
        resultIntent.putExtra("artwork_category_position", artworkCategoryPosition)
        resultIntent.putExtra("is_item_purchased", itemPurchased)
        resultIntent.putExtra("is_purchased", false)
        setResult(Activity.RESULT_OK, resultIntent)

        finish()
    }

    /**
     * Asks for the single INAPP product and stores its details, skipping the callback once the
     * activity is finishing. On an empty result it counts a failure and, when retry is set,
     * queries again while retryCount is under 2. For example, starting from 0, the first empty
     * result makes it 1 and queries again, and the second makes it 2 and stops.
     */
    private fun queryProducts(retry: Boolean) {
        val productList = listOf(
            Product.newBuilder()
                .setProductId("unlock_everythings")
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        )
        val params = QueryProductDetailsParams.newBuilder().setProductList(productList).build()

        billingClient?.queryProductDetailsAsync(params) { _, details ->
            if (!isFinishing) {
                if (details.isNotEmpty()) {
                    productDetails =
                        details.first { dt -> dt.productId == "unlock_everythings" }
                    retryCount = 0
                } else {
                    retryCount++
                    // the same cap as launchBillingFlow: stop after 2 tries
                    if (retry && retryCount < 2) queryProducts(true)
                }
            }
        }
    }

    private fun handlePurchases(skus: ArrayList<String>) {
        // A later empty result never clears a purchase already recorded.
        if (!itemPurchased) itemPurchased = skus.isNotEmpty()
        skus.forEach { if (!ownedSkus.contains(it)) ownedSkus.add(it) }

        if (skus.isEmpty()) {
            runOnUiThread {  }
        } else {
            if (skus.contains("unlock_everythings")) {
                // apply() writes the flag in the background; onCreate reads it on the next launch
                // to show the banner at once.
                applicationContext.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
                    .edit().apply {
                        putBoolean("is_all_unlocked", true)
                    }.apply()
                // UI changes are posted through runOnUiThread.
                runOnUiThread {
                    showUnlockedBanner()
                }
            }
        }
    }

    /**
     * retry is the caller's count, and at 2 or more nothing happens. When details exist and the
     * client is set, the flow is launched and the method returns. Otherwise the count is raised
     * and the product is queried again, so a later tap can succeed.
     */
    private fun launchBillingFlow(retry: Int) {
        if (retry < 2) {
            productDetails?.let { details ->
                val itemList = listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details)
                        .build()
                )

                val flowParams =
                    BillingFlowParams.newBuilder().setProductDetailsParamsList(itemList).build()

                if (billingClient?.launchBillingFlow(this@PurchaseActivity, flowParams) != null) return
            }
            // No product details or no client yet: query the product again
            retryCount++
            queryProducts(true)
        }
    }

    /**
     * Maps the listed response codes to short toasts; any other code shows nothing.
     */
    private fun showResponseCode(billingResultResponseCode: Int) {
        when (billingResultResponseCode) {
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                showToast("The app is not connected to the Play Store service via the Google Play Billing Library.")
            }
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> {
                showToast("The service is currently unavailable.")
            }
            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> {
                showToast("The requested feature is not supported by the Play Store on the current device.")
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                showToast("Transaction was canceled by the user.")
            }
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                showToast("A user billing error occurred during processing.")
            }
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> {
                showToast("The requested product is not available for purchase.")
            }
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> {
                showToast("Error resulting from incorrect usage of the API.")
            }
            BillingClient.BillingResponseCode.ERROR -> {
                showToast("Fatal error during the API action.")
            }
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                showToast("The purchase failed because the item is already owned.")
            }
            BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> {
                showToast("Requested action on the item failed since it is not owned by the user.")
            }
            BillingClient.BillingResponseCode.OK -> {
                showToast("Success.")
            }
        }
    }

    /**
     * Swaps the locked status text for the banner; INVISIBLE keeps the text's layout space. Glide
     * loads the banner scaled to fit, without a crossfade.
     */
    private fun showUnlockedBanner() {
        binding.statusText.visibility = View.INVISIBLE
        binding.image.visibility = View.VISIBLE
        Glide
            .with(binding.image)
            .`as`(Drawable::class.java)
            .load(R.drawable.banner)
            .fitCenter()
            .dontAnimate()
            .into(binding.image)
    }

    private fun showToast(s: String) {
        Toast.makeText(applicationContext, s, Toast.LENGTH_SHORT).show()
    }

    /**
     * Clears the option views and ends the billing connection before the superclass call; setting
     * the client to null turns later billing calls into no-ops.
     */
    override fun onDestroy() {
        binding.optionsContainer.removeAllViews()
        billingClient?.endConnection()
        billingClient = null
        super.onDestroy()
    }
}
