/*
 * Drives the premium screen. attachNavigation records the navigator and, once the screen is
 * resumed, logs a page visit to two trackers and reads the current purchase-state value. It then
 * launches PendingProductNavigationLambda for a restored purchase, PendingProductLambda with
 * failed purchases, or otherwise SubscriptionStatusLoader to publish a PremiumInfo through
 * premiumState. purchaseProduct2 chooses a product by sku, or falls back to defaultProduct, and
 * starts a Google Play purchase; it uses the web SSO coroutine instead on the Amazon store or when
 * the product has no Google Play entry. Lateinit-style fields throw
 * UninitializedPropertyAccessException when read while unset.
 */
package app.premium;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.follow.Member;
import app.follow.MemberSession;
import app.follow.MemberSessionManager;
import app.analytics.AppsFlyerTracker;
import app.analytics.CleverTapTracker;
import billing.BillingClient;
import app.core2.MultiTypeDelegate;
import app.di2.FeatureFactory;
import app.di2.ServiceProvider;
import googleplay.GooglePlayBilling;
import app.home.BaseViewModel2;
import app.home.NavigatorConfig;
import app.home.ScreenAnalytics;
import logging.Logger2;
import member.MemberProvider;
import app.navigation.Navigator;
import network.NetworkNameMapper;
import app.pkg.PackageName;
import app.premium3.PendingPurchaseRestorer;
import app.billing.IapManagerImpl;
import app.premium3.PremiumChecker;
import app.premium3.PremiumStatusFetcher;
import app.premium3.ProductsManagerHolder;
import app.billing.IapManagerImpl;
import app.playback4.ForwardingAdapter;
import app.playlists.GetFollowedPlaylistsUseCase;
import app.playlists.GetPlaylistsUseCase;
import products.BillingFlowResult;
import app.premium.billing.GooglePlayProduct;
import app.premium.billing.PendingProduct;
import app.premium.billing.Product;
import app.premium.billing.Service;
import app.premium.billing.Subscription;
import app.premium.billing.SubscriptionStatus;
import app.billing2.PurchaseResult;
import app.billing2.PurchaseStatus;
import app.billing2.PurchasesFailed;
import renewal.GetRenewalDateUseCase;
import app.session3.ContentAvailabilityUseCase;
import app.sort.MultiSortComparator;
import app.actions.ToggleAction;
import tracking.EventSender;
import app.premium.ui.ActionPremiumFragmentToPremiumProcessingFragment;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

import com.obrezo.app.ui.premium.ProductDataParcelable;
import com.obrezo.app.ui.premium.ProductDataParcelableKt;

import org.joda.time.base.AbstractInstant;
import org.joda.time.format.DateTimeFormat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class PremiumViewModel extends BaseViewModel2 {
    public ProductsManagerHolder productsManagerHolder;
    public ProductsManagerHolder secondaryProductsManagerHolder;
    public MemberProvider getMemberUseCase;
    public GetPlaylistsUseCase sendPremiumPageVisitAnalyticsUseCase;
    public GetFollowedPlaylistsUseCase sendInitiatedCheckoutAnalyticsUseCase;
    public ServiceProvider serviceProvider;
    public ForwardingAdapter forwardingAdapter;
    public GetRenewalDateUseCase getRenewalDateUseCase;
    public PremiumStatusFetcher premiumStatusFetcher;
    public PremiumStatusFetcher secondaryPremiumStatusFetcher;
    // The store's subscription products, read by the status loader under this name.
    public IapManagerImpl getProductInfoUseCase;
    public PremiumChecker premiumChecker;
    public PackageName packageName;
    public ForwardingAdapter secondaryForwardingAdapter;
    public NetworkNameMapper networkNameMapper;
    public FeatureFactory featureFactory;
    public MultiTypeDelegate multiTypeDelegate;
    public ScreenAnalytics appStore;
    public BillingClient purchaseStateStream;
    public PendingPurchaseRestorer pendingPurchaseRestorer;
    public ContentAvailabilityUseCase contentAvailabilityUseCase;
    /**
     * Set when attachNavigation runs before the screen is resumed; onResume then replays the call
     * with the stored navigator.
     */
    public boolean shouldNavigateOnResume;
    public Navigator navigation;
    /**
     * The product bought when purchaseProduct2 is given a null sku.
     */
    public PendingProduct defaultProduct;
    public final Logger2 logger = new Logger2("PremiumViewModel");
    public final String analyticsScreenName = "Open_Premium_Screen";
    public final String analyticsTabName = "Overview";
    /**
     * Both masked tests evaluate to true (0xf7 has bit 0x10 set and bit 0x08 clear), so every flag
     * except the second is true.
     */
    public final NavigatorConfig featureFlags = new NavigatorConfig(true, false, true, (0xf7 & 8) == 0, (0xf7 & 0x10) != 0, true, true, true);
    public final MutableLiveData premiumStateLiveData = new MutableLiveData();
    /**
     * premiumState is the same LiveData object as premiumStateLiveData; purchaseProduct2 reads its
     * current value to refuse a purchase by an active premium member.
     */
    public final MutableLiveData<PremiumInfo> premiumState = premiumStateLiveData;
    /**
     * Starts empty, so a sku lookup made before a list is assigned finds no product.
     */
    public List productList = kotlin.collections.EmptyList.INSTANCE;

    /**
     * Returns null when there is no session, member or subscription list, or no active premium
     * subscription with a renewal instant; throws when the use case was never set.
     */
    public static final String formatRenewalDate(PremiumViewModel viewModel) {
        GetRenewalDateUseCase useCase = viewModel.getRenewalDateUseCase;
        String renewalDate = null;
        if (useCase == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("getRenewalDateUseCase");
            throw null;
        }
        // The session manager is cast to MemberSessionManager, and its current session value is
        // read once, without waiting for a later session.
        MemberSession session = (MemberSession) ((MemberSessionManager) useCase.sessionManager).currentSession.getValue();
        if (session != null) {
            Member member = session.member;
            if (member != null) {
                List subscriptions = member.subscriptions;
                if (subscriptions != null) {
                    // Active subscriptions that include the premium service.
                    ArrayList list = new ArrayList<>();
                    for (Object o : (Iterable) subscriptions) {
                        Subscription subscription = (Subscription) o;
                        // Status is compared by reference with ACTIVE, and a subscription with an
                        // empty services collection is skipped at once.
                        if (subscription.status == SubscriptionStatus.ACTIVE) {
                            Iterable services = (Iterable) subscription.services;
                            if (services instanceof Collection && ((Collection) services).isEmpty()) {
                                continue;
                            }
                            for (Service service : (Iterable<Service>) services) {
                                String key = service.key;
                                // The first service whose key matches adds the subscription, and
                                // break keeps a subscription with several matching services from
                                // being added twice.
                                if (kotlin.jvm.internal.Intrinsics.areEqual(key, "zenradio-premium")) {
                                    list.add(o);
                                    break;
                                }
                            }
                        }
                    }
                    // The candidates are sorted with the MultiSortComparator built here, and the
                    // first is kept; an empty list gives null.
                    Subscription selected = (Subscription) kotlin.collections.CollectionsKt.firstOrNull(kotlin.collections.CollectionsKt.sortedWith(list, new MultiSortComparator(18)));
                    AbstractInstant renewsAt;
                    if (selected != null) {
                        renewsAt = selected.renewsAt;
                    } else {
                        renewsAt = null;
                    }
                    if (renewsAt != null) {
                        // The Joda pattern gives the full weekday name, full month name, unpadded
                        // day of month and year, separated as written in the pattern.
                        renewalDate = renewsAt.toString(DateTimeFormat.forPattern("EEEE, MMMM d, yyyy"));
                    }
                }
            }
        }
        return renewalDate;
    }

    // The web purchase's SSO link is made by the feature factory's premium SSO URL use case.
    public final FeatureFactory getGetPremiumSsoUrlUseCase() {
        return featureFactory;
    }

    // The status loader (Kotlin, an extension of this view model) asks for the date on the view
    // model itself.
    public final String formatRenewalDate() {
        return formatRenewalDate(this);
    }

    @Override
    public final String getScreenName() {
        return analyticsScreenName;
    }

    @Override
    public final String getAnalyticsCategory() {
        return analyticsTabName;
    }

    @Override
    public final NavigatorConfig getScreenState() {
        return featureFlags;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Only a deferred attachNavigation is replayed; if the screen still counts as not resumed,
        // the call defers again.
        if (shouldNavigateOnResume) {
            Navigator navigation = this.navigation;
            if (navigation != null) {
                attachNavigation(navigation);
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("navigation");
                throw null;
            }
        }
    }

    public final boolean isAmazonAppStore() {
        ScreenAnalytics appStore = this.appStore;
        if (appStore != null) {
            return appStore == ScreenAnalytics.AMAZON;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("appStore");
        throw null;
    }

    public final void attachNavigation(Navigator navigation) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigation, "navigation");
        // openScreen runs on every call, before the resume check, including the call replayed from
        // onResume.
        openScreen(navigation);
        this.navigation = navigation;
        // While the screen is not resumed the flag is set and the rest waits for onResume.
        if (!isResumed) {
            this.shouldNavigateOnResume = true;
            return;
        }
        this.shouldNavigateOnResume = false;
        GetPlaylistsUseCase useCase = this.sendPremiumPageVisitAnalyticsUseCase;
        if (useCase != null) {
            ((AppsFlyerTracker) useCase.appsFlyerTracker).logEvent("premium_page_visit");
            CleverTapTracker cleverTap = (CleverTapTracker) useCase.cleverTapTracker;
            // getClass() here only forces a NullPointerException when the tracker is null, before
            // any event is sent.
            cleverTap.getClass();
            EventSender.send(cleverTap, "Premium Screen Visit");

            BillingClient stream = this.purchaseStateStream;
            if (stream != null) {
                // Only the stream's current value is read; a result that arrives later is not
                // handled here.
                PurchaseResult purchaseResult = (PurchaseResult) stream.value;
                if (kotlin.jvm.internal.Intrinsics.areEqual(purchaseResult, PurchaseStatus.restored)) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PendingProductNavigationLambda(this, null));
                } else if (purchaseResult instanceof PurchasesFailed) {
                    List purchases = ((PurchasesFailed) purchaseResult).purchases;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PendingProductLambda(this, purchases, null));
                } else {
                    // Any other value, including null, starts a fresh subscription-status load.
                    refreshPremiumState();
                }
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("purchaseStateStream");
                throw null;
            }
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sendPremiumPageVisitAnalyticsUseCase");
            throw null;
        }
    }

    /**
     * Returns the Job of the SubscriptionStatusLoader coroutine so callers can cancel or wait for
     * it; each call starts a new load.
     */
    public final Job refreshPremiumState() {
        return BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SubscriptionStatusLoader(this, null));
    }

    /**
     * The guards run in order: no member, already ACTIVE_PREMIUM, then no matching product; each
     * logs an error and returns without starting a purchase.
     */
    public final void purchaseProduct2(String sku) {
        MemberProvider memberProvider = this.getMemberUseCase;
        if (memberProvider == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("getMemberUseCase");
            throw null;
        }
        Member member = memberProvider.getMember();
        Logger2 logger = this.logger;
        if (member == null) {
            logger.error("purchaseProduct(sku=" + (sku == null ? "null" : sku) + "): no member logged in");
            return;
        }
        PremiumInfo premiumInfo = (PremiumInfo) this.premiumStateLiveData.getValue();
        // When no PremiumInfo has been published yet, the member does not count as premium, so the
        // purchase continues.
        if ((premiumInfo != null ? premiumInfo.premiumState : null) == PremiumMembershipState.ACTIVE_PREMIUM) {
            logger.error("purchaseProduct(sku=" + (sku == null ? "null" : sku) + "): already premium.");
            return;
        }
        GetFollowedPlaylistsUseCase useCase = this.sendInitiatedCheckoutAnalyticsUseCase;
        if (useCase != null) {
            // The initiated-checkout event is sent before the product lookup, so it is sent even
            // when no product is found afterwards.
            useCase.execute();
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sendInitiatedCheckoutAnalyticsUseCase");
            throw null;
        }
        PendingProduct pendingProduct;
        // With a sku, the first product whose Google Play sku list contains it wins, and products
        // with no Google Play entry or sku list never match. Example: sku "a" over products with
        // skus [b] then [a, c] picks the second.
        if (sku != null) {
            Iterator iterator = ((Iterable) this.productList).iterator();
            while (true) {
                Object candidate;
                if (iterator.hasNext()) {
                    candidate = iterator.next();
                    GooglePlayProduct googlePlayProduct = ((PendingProduct) candidate).googlePlayProduct;
                    List skus;
                    boolean contains;
                    if (googlePlayProduct != null && (skus = googlePlayProduct.skus) != null) {
                        contains = skus.contains(sku);
                    } else {
                        contains = false;
                    }
                    if (!contains) {
                        continue;
                    }
                } else {
                    candidate = null;
                }
                pendingProduct = (PendingProduct) candidate;
                break;
            }
        } else {
            pendingProduct = this.defaultProduct;
        }
        if (pendingProduct == null) {
            logger.error("purchaseProduct(sku=" + (sku == null ? "null" : sku) + "): no product available");
            return;
        }
        // isAmazonAppStore throws when appStore is unset; on the Amazon store, or for a product
        // without a Google Play entry, control falls through to the web flow.
        if (!isAmazonAppStore()) {
            GooglePlayProduct googlePlayProduct = pendingProduct.googlePlayProduct;
            if (googlePlayProduct != null) {
                Product product = pendingProduct.product;
                logger.debug("purchaseProduct(sku=" + (sku == null ? "null" : sku) + "): Starting Google Play purchase flow for " + (product != null ? product.sku : null));
                Navigator navigation = this.navigation;
                if (navigation == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("navigation");
                    throw null;
                }
                BillingFlowResult flowResult = GooglePlayBilling.launchPurchase(member, googlePlayProduct, navigation.activity, navigation.billingClient);
                // The one result that PurchaseResultSwitchMap maps, at ordinal 0, becomes case 1
                // and navigates to the processing screen with the product as a parcelable; every
                // other result calls openProductPurchase with a null second argument.
                switch (PurchaseResultSwitchMap.$SwitchMap$products$BillingFlowResult[flowResult.ordinal()]) {
                    case 1: {
                        Navigator navigation2 = this.navigation;
                        if (navigation2 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("navigation");
                            throw null;
                        }
                        ProductDataParcelable parcelable = ProductDataParcelableKt.toProductDataParcelable(pendingProduct);
                        ActionPremiumFragmentToPremiumProcessingFragment action = new ActionPremiumFragmentToPremiumProcessingFragment(parcelable);
                        ToggleAction.navigate(navigation2, navigation2.navController, action);
                        break;
                    }
                    default: {
                        Navigator navigation3 = this.navigation;
                        if (navigation3 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("navigation");
                            throw null;
                        }
                        navigation3.openProductPurchase(pendingProduct, null);
                        break;
                    }
                }
                // Returning here keeps a Google Play attempt from also starting the web flow
                // below.
                return;
            }
        }
        logger.debug("purchaseProduct(sku=" + (sku == null ? "null" : sku) + "): Starting web purchase flow");
        // The SSO coroutine runs in the view model scope, so it is cancelled when the view model
        // is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PremiumSsoUrlLambda(this, null));
    }
}
