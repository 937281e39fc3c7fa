/*
 * Packs several unrelated roles into one class: mode picks the role, and first, second and third
 * hold that role's collaborators in untyped slots. Each method casts the slots to the types its
 * own role expects, so calling it on an instance built for another role can throw
 * ClassCastException. Dedicated constructors set up a fragment binding cache (mode 10), a
 * draw-scope forwarder (mode 3), navigation to premium processing (mode 4), signup completion
 * (mode 2), playback tasks (mode 8) and skip-ruleset loading (mode 6), and the four-argument
 * constructor accepts any mode with any slots. Only execute and the single-argument constructor
 * look at mode; every other method relies on the slot types alone.
 */
package app.di.providers

import account.IsUserLoggedInUseCase
import ads.AudioAdsManager
import ads.AudioAdsPlaybackController
import analytics.AnalyticsManager
import android.os.Build
import android.view.View
import androidx.fragment.app.Fragment
import app.follow.NotLoggedInException
import app.premium.billing.PendingProduct
import app.premium.billing.Purchase as ProductGroup
import binding.BindingLifecycleObserver
import com.obrezo.app.ui.premium.toParcelable
import com.obrezo.app.ui.premium.PurchaseParcelableKt
import com.obrezo.app.ui.premium.toProductDataParcelable
import app.analytics.ErrorTracker
import reporting.CrashReports.record as reportFailure
import app.premium.ui.ActionPaymentFailedFragmentToPremiumProcessingFragment
import flags.FeatureFlags as FeatureState
import app.billing.GooglePurchaseProcessor
import app.billing.IapManagerImpl as IapManager
import kotlinx.coroutines.async
import navigation.navigateSafely
import app.network3.NetworkSettingsProvider
import app.network3.NetworkSettingsRepository as NetworkSettingsRepositoryAlias
import app.result.Failure
import playback.PlaybackCoroutineScope
import player.ExpansionCheck
import player.PlayerHolder
import app.di2.SessionCoordinator
import app.network.NetworkSettingsRepository
import settings.PlayerSettings
import app.skip.model.TrackSkippingManager
import app.premium3.PremiumChecker
import usecase.PlaybackScopeTask
import app.bridge.ObjectWrapper
import java.util.UUID
import kotlin.reflect.KProperty
import android.os.Bundle
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.navigation.NavDirections
import androidx.viewbinding.ViewBinding
import app.billing.ProcessSubscriptionRenewal
import providers.ContentLockConfig
import app.premium.billing.GooglePlayProduct
import app.ui.wrapper.TaggedWrapper
import okio.ByteString.Companion.encodeUtf8

class PurchaseFlowHolder : javax.inject.Provider<Any>, NavDirections, PlayerAlertEligibility, ExpansionCheck {

    // Selects which role this shared instance plays; first, second and third hold that role's state.
    val mode: Int
    /**
     * Holds the cached binding in mode 10, a TaggedWrapper in mode 3 and the UTF-8 bytes of the
     * boundary in mode 5.
     */
    @JvmField
    var first: Any? = null
    /**
     * In mode 3 this is the graphics layer, null until setGraphicsLayer is called.
     */
    var second: Any? = null
    /**
     * The collaborator most methods act on: the draw scope, NavController, playback scope, binding
     * factory or settings store, depending on the role.
     */
    var third: Any? = null

    /**
     * Only mode 5 gets initial state here; any other mode leaves all three slots null.
     */
    constructor(mode: Int) {
        this.mode = mode
        when (mode) {
            5 -> {
                // A random UUID makes it unlikely that the multipart boundary also appears inside
                // part content, and each instance gets its own boundary.
                val boundary = UUID.randomUUID().toString()
                first = boundary.encodeUtf8()
                second = okhttp3.MultipartBody.MIXED
                third = ArrayList<Any?>()
            }
        }
    }

    /**
     * Mode 2 serves completeSignup, which reads the three slots in this order.
     */
    constructor(
        analyticsManager: AnalyticsManager,
        iapManager: IapManager,
        googleTransactionProcessor: GooglePurchaseProcessor
    ) {
        mode = 2
        first = analyticsManager
        second = iapManager
        third = googleTransactionProcessor
    }

    /**
     * first stays null, so the first getValue call builds the binding from the fragment's view.
     */
    constructor(fragment: Fragment, viewBindingFactory: (View) -> ViewBinding) {
        mode = 10
        second = fragment
        third = viewBindingFactory
        // The observer receives this holder and is registered before any binding exists.
        fragment.lifecycle.addObserver(BindingLifecycleObserver(this))
    }

    /**
     * Mode 4 serves openPurchaseFlow, which needs the NavController in third; host may be null.
     */
    constructor(host: androidx.fragment.app.FragmentActivity?, billingClient: com.android.billingclient.api.BillingClient, navController: androidx.navigation.NavController) {
        mode = 4
        first = host
        second = billingClient
        third = navController
    }

    /**
     * Nothing checks that the slots match the mode; execute's tune-in branch expects a
     * PremiumChecker in first, a ContentLockConfig in second and PlayerSettings in third.
     */
    constructor(first: Any?, second: Any?, third: Any?, mode: Int) {
        this.mode = mode
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(
        contentLockConfig: ContentLockConfig?,
        audioAdsPlaybackController: AudioAdsPlaybackController,
        adsManagerListener: AudioAdsManager
    ) {
        mode = 7
        first = contentLockConfig
        second = audioAdsPlaybackController
        third = adsManagerListener
    }

    /**
     * Mode 8 serves runOnPlaybackScope, which reads third as the playback scope.
     */
    constructor(
        playerHolder: PlayerHolder?,
        sessionCoordinator: SessionCoordinator?,
        playbackCoroutineScope: PlaybackCoroutineScope
    ) {
        mode = 8
        first = playerHolder
        second = sessionCoordinator
        third = playbackCoroutineScope
    }

    /**
     * second is left null, so getGraphicsLayer returns null until a layer is set.
     */
    constructor(drawScope: CanvasDrawScope) {
        mode = 3
        third = drawScope
        first = TaggedWrapper(this, 2)
    }

    /**
     * Mode 6 selects the skip-ruleset branch of execute.
     */
    constructor(
        trackSkippingManager: TrackSkippingManager,
        isUserLoggedInUseCase: IsUserLoggedInUseCase?,
        crashAnalytics: ErrorTracker
    ) {
        mode = 6
        first = trackSkippingManager
        second = isUserLoggedInUseCase
        third = crashAnalytics
    }

    /**
     * Reads drawParams on every call rather than caching, so a setCanvas is visible at once.
     */
    fun getCanvas(): Canvas = (third as CanvasDrawScope).drawParams.canvas

    fun getDensity(): Density = (third as CanvasDrawScope).drawParams.density

    /**
     * The nullable cast lets an empty slot come back as null instead of throwing.
     */
    fun getGraphicsLayer(): GraphicsLayer? = second as GraphicsLayer?

    fun getLayoutDirection(): LayoutDirection = (third as CanvasDrawScope).drawParams.layoutDirection

    override val actionId: Int get() = 2131428608

    // The action carries nothing: the destination reads what it needs on its own.
    override val arguments: Bundle get() = Bundle()

    fun getSize(): Long = (third as CanvasDrawScope).drawParams.size

    // first is a JVM field; the binding observer clears it through these accessors.
    fun getFirst(): Any? = first

    /**
     * No type check: any value replaces the cached binding, and null makes the next getValue build
     * a new one.
     */
    fun setFirst(value: Any?) {
        first = value
    }

    // The draw code of the first commit reads the mode-3 size and canvas under these names.
    fun getPositionMillis(): Long = getSize()

    /**
     * Writes drawParams.size, the same Long that getSize returns.
     */
    fun setPositionMillis(size: Long) = setSize(size)

    /**
     * Returns the draw scope's canvas.
     */
    fun getPlayerState(): Canvas = getCanvas()

    // Most screens read their binding under this name, with the same fragment and property.
    fun getBinding(thisRef: Fragment, property: KProperty<*>): ViewBinding = getValue(thisRef, property)

    /**
     * Returns the cached binding while it still belongs to the fragment's current view,
     * otherwise creates a new one from that view.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun getValue(thisRef: Fragment, property: KProperty<*>): ViewBinding {
        // Identity check: once the fragment's view is recreated, the cached binding's root is the
        // old view, so a fresh binding is made.
        val binding = first as ViewBinding?
        if (binding != null && binding.root === thisRef.view) {
            return binding
        }
        // Outside the window when the fragment has a view, this throws instead of returning a
        // stale binding.
        val view = thisRef.view
            ?: throw IllegalStateException("Should not attempt to get bindings when the Fragment's view is null.")
        // The factory given to the constructor builds the binding, which is cached for later
        // calls.
        val newBinding = (third as (View) -> ViewBinding).invoke(view)
        first = newBinding
        return newBinding
    }

    /**
     * Each call resolves both providers and builds a new NetworkSettingsRepository.
     */
    override fun get(): Any {
        // second supplies the remote repository and third the local provider; the repository takes
        // local first.
        val remote = (second as javax.inject.Provider<*>).get() as NetworkSettingsRepositoryAlias
        val local = (third as javax.inject.Provider<*>).get() as NetworkSettingsProvider
        return NetworkSettingsRepository(local, remote)
    }

    /**
     * Runs a PlaybackScopeTask wrapping this holder and value through async on the mode-8 scope
     * and suspends until it finishes; an exception from the task is rethrown by await.
     */
    suspend fun runOnPlaybackScope(value: Long): Any? {
        val task = PlaybackScopeTask(this, value, null)
        return (third as PlaybackCoroutineScope).async(block = task).await()
    }

    // The tune-in role (mode 9) answers whether the open-player alert may be shown at all: the
    // activity component hands it in as the alert's eligibility.
    override suspend fun isEligible() = execute() as Boolean

    // The session coordinator opens the player expanded after a tune-in by the same setting.
    override suspend fun shouldExpand() = execute() as Boolean

    // Its resume frames (ClearContinuation, QueuePollContinuation) re-enter it under the tune-in
    // setting's name.
    @JvmName("openPlayerOnTuneIn")
    suspend fun execute(): Any? {
        // Mode 6 loads skip rules; every other mode takes the tune-in branch.
        when (mode) {
            6 -> {
                // Any answer but true stops here with a Failure carrying NotLoggedInException, and
                // nothing is loaded.
                if ((second as IsUserLoggedInUseCase).isLoggedIn() != true) {
                    return Failure(NotLoggedInException())
                }
                // A Failure is reported under the use-case tag, then returned unchanged, so the
                // caller sees the same result.
                val result = (first as TrackSkippingManager).loadSkipRuleset()
                if (result is Failure) {
                    reportFailure(third as ErrorTracker, result.error, "GetSkipRulesetUseCase")
                }
                return result
            }

            else -> {
                // The order decides the answer: flag enabled gives false; otherwise a non-premium
                // user gives true; only a premium user reads the stored setting, with true as its
                // default. Example: flag off, premium, setting stored false gives false.
                if ((((second as ContentLockConfig).holder as ObjectWrapper).value as FeatureState).enabled) {
                    return false
                }
                if (!(first as PremiumChecker).isPremium()) {
                    return true
                }
                return (third as PlayerSettings).store.getBooleanSetting("openPlayerOnTuneIn", true)
            }
        }
    }

    /**
     * The event is logged before the product lookup, so it is recorded even if the lookup fails.
     */
    suspend fun completeSignup(platform: String) {
        (first as AnalyticsManager).logEvent("Signup_Complete", mapOf("Platform" to platform))
        val productInfo = (second as IapManager).getSubscriptionProducts()
        val purchases = productInfo?.purchasedProducts
        // Without product info or purchased products, no renewal is processed.
        if (purchases != null) {
            // Built and invoked at once; the existing products may be null and are passed as they
            // are.
            ProcessSubscriptionRenewal(third as GooglePurchaseProcessor, purchases as List<ProductGroup>, productInfo.existingProducts as List<GooglePlayProduct>?)()
        }
    }

    /**
     * Writes into the draw scope's shared params, which getCanvas then returns.
     */
    fun setCanvas(canvas: Canvas) {
        (third as CanvasDrawScope).drawParams.canvas = canvas
    }

    fun setDensity(density: Density) {
        (third as CanvasDrawScope).drawParams.density = density
    }

    /**
     * The layer is kept in the slot, not in the draw params.
     */
    fun setGraphicsLayer(graphicsLayer: GraphicsLayer?) {
        second = graphicsLayer
    }

    fun setLayoutDirection(layoutDirection: LayoutDirection) {
        (third as CanvasDrawScope).drawParams.layoutDirection = layoutDirection
    }

    /**
     * Also the target of setPositionMillis.
     */
    fun setSize(size: Long) {
        (third as CanvasDrawScope).drawParams.size = size
    }

    /**
     * Navigates to premium processing with the product and the optional purchases.
     */
    fun openPurchaseFlow(
        product: PendingProduct,
        productData: List<ProductGroup>?
    ) {
        val productDataParcelable = product.toProductDataParcelable()
        // Null purchases stay null for the action; an empty list gives an empty array.
        val purchaseData = productData?.map { PurchaseParcelableKt.toPurchaseParcelable(it) }?.toTypedArray()

        // third must be a NavController, so this only works on a mode-4 instance.
        navigateSafely(
            this,
            third as androidx.navigation.NavController,
            ActionPaymentFailedFragmentToPremiumProcessingFragment(productDataParcelable, purchaseData)
        )
    }

    // The settings screen reads the tune-in answer under this name; its JVM name stays free for the
    // resume frames, which re-enter execute itself.
    @JvmName("openPlayerOnTuneInSetting")
    suspend fun openPlayerOnTuneIn(): Boolean = execute() as Boolean

    companion object {
        /**
         * Example: on API 28 this returns; on 29 or above it throws UnsupportedClassVersionError.
         */
        @JvmStatic
        fun requireApiBelow29() {
            if (Build.VERSION.SDK_INT >= 29) {
                throw UnsupportedClassVersionError("This function can only be used for API Level < 29.")
            }
        }
    }
}
